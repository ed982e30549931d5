// Stand-in for the Baidu AppX SDK's ad loader (com.baidu.appx.ui.a), written from its callers in com.jalvatia.v4.ui:
// a(placement, context, listener) loads an interstitial through the project's AdImageLoader; a() gives the
// context of the last load, which d.a checks the ad against.
package com.baidu.appx.ui;

import android.content.Context;

import com.jalvatia.v4.cache.AdAttribute;
import com.jalvatia.v4.cache.AdImageLoader;
import com.jalvatia.v4.cache.AdPosition;
import com.jalvatia.v4.cache.ItemListener;

public class a {
	// the size an interstitial dialog asks the ad server for
	static final int WIDTH = 300;
	static final int HEIGHT = 250;

	private static Context context;

	public static Context a() {
		return context;
	}

	public static void a(String placementId, Context ctx, ItemListener listener) {
		context = ctx;
		AdImageLoader loader = AdImageLoader.getInstance();
		loader.removeAd(placementId); // a new impression each time, not the ad shown before
		loader.registerCallback(placementId, WIDTH, HEIGHT, AdPosition.ADPOS_FROM_UP,
				AdAttribute.ADTYPE_DIALOG, listener);
	}
}
