/*
 * Touch handler for one popup row that applies the category filter for the row's position and
 * closes the popup when the finger lifts.
 */
package com.belvetia.coupons.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class ItemTouchListener implements View.OnTouchListener {
	private final int position;
	
	final CouponListAdapter adapter; // item touch listener 所关联的adapter
	
	ItemTouchListener(CouponListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_UP) { // once per tap, when the finger lifts
			// Returning true for every other action consumes the whole gesture, so the row gets
			// each later event of the tap.
			return true;
		}

		// Only categories M and K trigger a filter, passed this row's position; any other category
		// just closes the popup.
		if (adapter.activity.category.equals("M")) {
			adapter.activity.applyFilter("M", position);
		}
		if (adapter.activity.category.equals("K")) {
			adapter.activity.applyFilter("K", position);
		}
		adapter.activity.popupWindow.dismiss();
		return true;
	}
}
