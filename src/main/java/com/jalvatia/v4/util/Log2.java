package com.jalvatia.v4.util;

import android.util.Log;

/**
 * SDK 日志
 */
public class Log2 {
	private static final String TAG = "AdSdk";

	public static void log(String msg) {
		Log.d(TAG, msg);
	}

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void log(Throwable e) {
		Log.w(TAG, e);
	}

	public static void logException(Throwable e) {
		Log.e(TAG, "exception", e);
	}

	public static String describe(Object object) {
		return String.valueOf(object);
	}
}
