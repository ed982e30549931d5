/*
 * Click handler that shows the favorites screen's interstitial ad when adManager reports it ready;
 * otherwise it logs the fact and calls start instead.
 */
package com.belvetia.coupons.ui.activity;

import android.util.Log;
import android.view.View;

class FavInterstitialClickListener implements View.OnClickListener {

	final FavActivity activity;
	
	FavInterstitialClickListener(FavActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.adManager.isReady()) {
			activity.adManager.show();
		}
		else {
			Log.i(activity.adType, "AppX Interstitial Ad is not ready");
			activity.adManager.start();
		}
	}

}
