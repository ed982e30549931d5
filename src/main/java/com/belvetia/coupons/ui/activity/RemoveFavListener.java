/*
 * Dialog confirm handler that removes one coupon from the activity's favorites, shows the cancel
 * hint for it, and then tells the adapter the data changed so the list redraws.
 */
package com.belvetia.coupons.ui.activity;

import android.content.DialogInterface;

import com.jalvatia.v4.coupon.Coupon;

class RemoveFavListener implements DialogInterface.OnClickListener {
	private final Coupon coupon;
	
	final FavActivity activity; // removeFavListener所关联的activity

	RemoveFavListener(FavActivity activity, Coupon coupon) {
		this.activity = activity;
		this.coupon = coupon;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The removal happens before the hint and the refresh, so both of them already see the
		// shortened favorites.
		activity.favorites.remove(coupon);
		activity.showCancelFavoriteHint(coupon);
		activity.adapter.notifyDataSetChanged();
	}
}
