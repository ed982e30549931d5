// Stand-in for the Baidu AppX SDK's ad checks (com.baidu.appx.ui.d), written from its callers in com.jalvatia.v4.ui:
// a(ad, context) tells whether a loaded ad can be shown as an interstitial, p() is the retry budget of a load.
package com.baidu.appx.ui;

import android.content.Context;

import com.jalvatia.v4.cache.AdItem;

import java.io.File;

public class d {

	/** showable: the ad came and its image is on disk */
	public static boolean a(AdItem ad, Context context) {
		if (ad == null || context == null) {
			return false;
		}
		String image = ad.getTitleAccessor().getTitle();
		return image.length() > 0 && new File(image).isFile();
	}

	public static int p() {
		return 2;
	}
}
