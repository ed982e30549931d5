package com.jalvatia.v4.ui;

import android.app.Activity;

import com.baidu.appx.ui.k;
import com.jalvatia.v4.cache.AdItem;

/**
 * ad selection smart session, provide select ad function
 *
 */
public class AdSession {

	private Activity activity;
	private String appId;
	AdListener listener = null;
	AdItem adItem = null;
	boolean requesting = false;
	int retryCount = 0;
	private k adView = new k();
	private AdEventAdapter viewListener = new AdEventAdapter(this);

	/**
	 * create ad session object
	 * @param activity running activity
	 * @param adId ad id,pass by YOUR SDK
	 * @param appId app id,pass by YOUR SDK
	 */
    public AdSession(Activity activity, String adId, String appId) {
        init(activity, adId, appId);
    }

	final void applyConfig() {
		// loadAd reads the app id and activity from adView, so this must run before the first
		// loadAd. init guarantees that order.
		adView.b_2 = activity;
		adView.a_2 = appId;
		// The adapter is attached only when a listener is set, matching setListener.
		adView.d_2 = listener != null ? viewListener : null;
	}

    final void loadAd() {
        // Cleared first, so isReady() is false while a reload or retry is in flight.
        adItem = null;
        com.baidu.appx.ui.a.a(adView.a_2, adView.b_2.getApplicationContext(), viewListener);
    }

    protected void init(Activity activity, String adId, String appId) {
        this.activity = activity;
        this.appId = appId;
        AdInitializer.initialize(activity.getApplicationContext(), adId);
        applyConfig();
    }

	/**
	 * set ad event listener
	 * @param listener listener
	 */
	public void setListener(AdListener listener) {
        this.listener = listener;
        adView.d_2 = listener != null ? viewListener : null;
	}

	/**
	 * judge is ad ready, ad is ready means ad were loaded, and ad is match user's demand.
	 * @return false if ad not ready
	 */
    public boolean isReady() {
        return adItem != null;
    }

	/**
	 * start ad request
	 */
    public void start() {
        // Prevents overlapping requests. AdEventAdapter clears the flag once a final success or
        // failure is reached.
        if (!this.requesting) {
            this.requesting = true;
            // The retry budget is reset on each new start, not carried over.
            retryCount = com.baidu.appx.ui.d.p();
            loadAd();
        }
    }

	/**
	 * show ad view
	 * @return  whether ad is shown
	 */
	public boolean show() {
        // adItem is not cleared here, so show can repeat until a reload begins.
        if (isReady()) {
        	adView.c(adItem);
            return true;
        } else {
            return false;
        }
	}
}
