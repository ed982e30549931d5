/*
 * Reports an ad event for an ad id, passing no callback for the reply.
 */
package com.jalvatia.v4.cache;

import com.jalvatia.v4.protocol.ConnectionManager;

public class AdRequest {

	public static void requestAd(String adId, AdFilter filter) {
		ConnectionManager.requestAdFilter(adId, filter, null);
	}
}
