/*
 * Click handler that shows the detail screen's interstitial ad when adManager reports it ready;
 * otherwise it logs that it is not ready and calls start.
 */
package com.belvetia.coupons.ui.activity;

import android.util.Log;
import android.view.View;

class InterstitialClickListener implements View.OnClickListener {

	final CouponsDetailActivity activity;
	
	InterstitialClickListener(CouponsDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {

		if (activity.adManager.isReady()) {
			activity.adManager.show();
		}else {
			Log.i(activity.adType, "AppX Interstitial Ad is not ready");
			activity.adManager.start();
		}
	}
}
