package com.jalvatia.v4.ui;

/**
 * 广告事件监听
 */
public interface AdListener {
	void onAdReady();

	void onAdFailed();

	void onAdShown();

	void onAdDismissed();

	void onAdClicked();

	void onAdLeaveApplication();
}
