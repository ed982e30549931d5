/*
 * Pager listener for the detail screen that reacts only to page selection, by updating the page
 * counter text, the current index and the image load thread.
 */
package com.belvetia.coupons.ui.activity;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	
	final CouponsDetailActivity activity;
	
	PageChangeListener(CouponsDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}
	
	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}
	
	@Override
	public void onPageSelected(int position) {
		// For position 0 of 5 coupons, the counter reads 1/5 and currentIndex becomes 1.
		activity.pageIndicator.setText((position + 1) + "/"
				+ activity.coupons.size());

		activity.currentIndex = position + 1;
		// A new thread running activity.imageLoader is started on every page selection.
		activity.imageLoadThread = new Thread(activity.imageLoader);
		activity.imageLoadThread.start();
	}
}
