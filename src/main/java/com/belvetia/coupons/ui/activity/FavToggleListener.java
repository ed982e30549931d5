/*
 * Click handler on the detail screen that toggles the favorite flag of the coupon at a fixed
 * position, calls the activity's registerCallbacks, and then redraws the star.
 */
package com.belvetia.coupons.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.belvetia.coupons.R;

// 收藏按键的处理
class FavToggleListener implements View.OnClickListener {
	private final int position;
	
	final CouponsDetailActivity activity; // favouriteListener所关联的activity
	
	FavToggleListener(CouponsDetailActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// This flips isfavorite between 0 and 1; any other value leaves that range, for example 2
		// becomes -1.
		activity.coupons.get(position).isfavorite = 1 - activity.coupons.get(position).isfavorite;

		activity.registerCallbacks();

		// The star is looked up inside the clicked view, so this listener must be set on a view
		// that contains favourite_img.
		ImageView favimg = (ImageView) view.findViewById(R.id.favourite_img);
		if (activity.coupons.get(position).isfavorite == 1) {
			favimg.setImageResource(R.drawable.detail_bottom_star_on);
		} else {
			favimg.setImageResource(R.drawable.detail_bottom_star_off);
		}
	}

}
