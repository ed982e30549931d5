/*
 * Kinds of ad event, each with a fixed code from 2 to 9, with no reverse lookup.
 */
package com.jalvatia.v4.cache;

public enum AdFilter {

	AdShowSuccessful(2), AdClick(3), AdDialogClose(4), DownloadApp(5), DownloadFinish(
			6), InstallApp(7), OpenApp(8), OpenWebView(9);

	private final int value;

	private AdFilter(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
