/*
 * Routes view events and loaded ads back to an AdSession and its listener. onItemLoaded chooses
 * between a retry, a success and a failure, and d restarts loading after a dismissal.
 */
package com.jalvatia.v4.ui;

import com.baidu.appx.ui.i;
import com.jalvatia.v4.cache.AdItem;
import com.jalvatia.v4.cache.ItemListener;

class AdEventAdapter implements i, ItemListener {

	final AdSession owner;

	AdEventAdapter(AdSession owner) {
		this.owner = owner;
	}

	@Override
	public void a(int paramInt) {
		this.owner.listener.onAdReady();
	}

	@Override
	public void onItemLoaded(AdItem paramAdItem) {
        final boolean result = com.baidu.appx.ui.d.a(paramAdItem, com.baidu.appx.ui.a.a());
        if (!result) {
            // retry while the remaining retry count was still positive
            if (owner.retryCount-- > 0) {
                owner.loadAd();
                return;
            }
        }
		// Cleared only once there is a final outcome, so start() cannot begin a new request while
		// retries are running.
		this.owner.requesting = false;
		if (result) {
			this.owner.adItem = paramAdItem;
			if (this.owner.listener != null) {
				this.owner.listener.onAdReady();
			}
		} else {
			if (this.owner.listener != null) {
				this.owner.listener.onAdFailed();
			}
		}
	}

	@Override
	public void b(int paramInt) {
        this.owner.listener.onAdFailed();
	}

	@Override
	public void c(int paramInt) {
		this.owner.listener.onAdShown();
	}

	@Override
	public void d(int paramInt) {
        // Config is reapplied before the listener is told and start() requests the next ad.
        this.owner.applyConfig();
		this.owner.listener.onAdDismissed();
		this.owner.start();
	}

	@Override
	public void e(int paramInt) {
		this.owner.listener.onAdClicked();
	}

	@Override
	public void f(int paramInt) {
		this.owner.listener.onAdLeaveApplication();
	}
}
