package com.jalvatia.v4.util;

import android.location.Location;
import android.text.TextUtils;

import com.jalvatia.v4.store.LocationManager;

/**
 * 缓存中的最后位置
 */
public class LocationUtil {

	private static Location cached() {
		return LocationManager.getInstance(AppInfo.getContext()).getCachedLocation();
	}

	public static boolean isAvailable() {
		return !TextUtils.isEmpty(cached().getProvider());
	}

	public static double getLatitude() {
		return cached().getLatitude();
	}

	public static double getLongitude() {
		return cached().getLongitude();
	}
}
