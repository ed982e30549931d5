/*
 * Ad callback for the favorites screen that only logs each ad event at error level, tagged with
 * the activity's adType; it changes no state.
 */
package com.belvetia.coupons.ui.activity;

import android.util.Log;

import com.jalvatia.v4.ui.AdListener;

class FavAdLogListener implements AdListener {
	
	final FavActivity activity;
	
	FavAdLogListener(FavActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdFailed() {
		// The tag is read from the activity on every call, not captured when the listener is
		// built.
		Log.e(activity.adType, "load failure");
	}

	@Override
	public void onAdReady() {
		Log.e(activity.adType, "load success");
	}

	@Override
	public void onAdClicked() {
		Log.e(activity.adType, "on click");
	}

	@Override
	public void onAdDismissed() {
		Log.e(activity.adType, "on hide");
	}

	@Override
	public void onAdLeaveApplication() {
		Log.e(activity.adType, "leave");
	}

	@Override
	public void onAdShown() {
		Log.e(activity.adType, "on show");
	}

}
