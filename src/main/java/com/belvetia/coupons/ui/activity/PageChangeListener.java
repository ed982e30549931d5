package com.belvetia.coupons.ui.activity;

import android.support.v4.view.bn;

class PageChangeListener implements bn {
	
	final CouponsDetailActivity activity;
	
	PageChangeListener(CouponsDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void b(int state) {
	}
	
	@Override
	public void a(int position, float offset, int offsetPixels) {
	}
	
	@Override
	public void a(int position) {
		activity.pageIndicator.setText((position + 1) + "/"
				+ activity.coupons.size());

		activity.currentIndex = position + 1;
		activity.imageLoadThread = new Thread(activity.imageLoader);
		activity.imageLoadThread.start();
	}
}
