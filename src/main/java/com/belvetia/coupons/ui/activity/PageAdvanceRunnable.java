package com.belvetia.coupons.ui.activity;

class PageAdvanceRunnable implements java.lang.Runnable{
	
	final CouponsDetailActivity activity;
	
	PageAdvanceRunnable(CouponsDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run(){
		activity.loadImage(activity.currentIndex-1); 
	}
}
