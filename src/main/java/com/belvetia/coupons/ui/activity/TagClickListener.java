/*
 * Click handler that passes the clicked view's tag to the activity's openImage.
 */
package com.belvetia.coupons.ui.activity;

import android.view.View;

class TagClickListener implements View.OnClickListener {
	
	final CouponsDetailActivity activity;
	
	TagClickListener(CouponsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The tag must be a String or null; any other type fails the cast.
		activity.openImage((String) v.getTag());
	}
}
