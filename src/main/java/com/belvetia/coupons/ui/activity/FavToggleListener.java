package com.belvetia.coupons.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.belvetia.coupons.R;
import com.jalvatia.v4.coupon.at;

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
		((at) activity.coupons.get(position)).j = 1 - ((at) activity.coupons.get(position)).j;

		activity.registerCallbacks();

		ImageView favimg = (ImageView) view.findViewById(R.id.favourite_img);
		if (((at) activity.coupons.get(position)).j == 1) {
			favimg.setImageResource(R.drawable.detail_bottom_star_on);
		} else {
			favimg.setImageResource(R.drawable.detail_bottom_star_off);
		}
	}

}
