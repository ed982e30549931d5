/*
 * Runnable that asks the detail activity to load the image for its current page.
 */
package com.belvetia.coupons.ui.activity;

class BlurredImageLoader implements java.lang.Runnable{
	
	final CouponsDetailActivity activity;
	
	BlurredImageLoader(CouponsDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run(){
		// currentIndex is kept one-based, so subtracting one gives the zero-based page index.
		activity.loadImage(activity.currentIndex-1); 
	}
}
