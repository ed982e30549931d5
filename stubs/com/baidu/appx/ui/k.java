// Stand-in for the Baidu AppX SDK's interstitial view (com.baidu.appx.ui.k), written from its caller
// com.jalvatia.v4.ui.AdSession: c(ad) shows the ad's image in a dialog over the host activity and reports
// shown, click and close to the ad server through the project's AdRequest and to the event sink d_2.
package com.baidu.appx.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.jalvatia.v4.cache.AdFilter;
import com.jalvatia.v4.cache.AdItem;
import com.jalvatia.v4.cache.AdRequest;
import com.jalvatia.v4.util.ViewUtil;

public class k {
	public String a_2; // placement id
	public Activity b_2; // host activity
	public i d_2; // event sink, may be null

	public void c(final AdItem ad) {
		View image = ViewUtil.loadView(ad.getTitleAccessor().getTitle(), b_2, this);
		if (image == null) {
			if (d_2 != null) {
				d_2.b(0);
			}
			return;
		}
		Dialog dialog = new Dialog(b_2);
		dialog.setContentView(image);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdRequest.requestAd(ad.requestId, AdFilter.AdClick);
				if (d_2 != null) {
					d_2.e(0);
				}
			}
		});
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface di) {
				AdRequest.requestAd(ad.requestId, AdFilter.AdDialogClose);
				if (d_2 != null) {
					d_2.d(0);
				}
			}
		});
		dialog.show();
		AdRequest.requestAd(ad.requestId, AdFilter.AdShowSuccessful);
		if (d_2 != null) {
			d_2.c(0);
		}
	}
}
