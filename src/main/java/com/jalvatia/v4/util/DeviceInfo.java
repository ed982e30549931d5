/*
 * Static readers for device and screen facts: model, OS version, telephony identifiers, Android
 * ID, Wi-Fi MAC, whether an su binary exists, screen size and orientation. Each call asks the
 * platform again, except that isRooted also records its outcome in lastState. The telephony, Wi-Fi
 * and screen helpers need a Context for the matching system service or resources.
 */
package com.jalvatia.v4.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;

public class DeviceInfo {
	/**
	 * Starts at -1; isRooted sets it to 0 when no su binary is found and 1 when one is. It keeps
	 * its earlier value if a check throws.
	 */
	static int lastState = -1;
	
	public static String getModel() {
		String model = Build.MODEL;
		return model != null ? model : "";
	}
	
	/**
	 * A null subscriber id becomes an empty string. Reading it requires the app to hold the
	 * phone-state permission.
	 */
	public static String getSubscriberId2(Context ctx) {
		TelephonyManager mgr = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		String subscriberId = mgr.getSubscriberId();
		return subscriberId != null ? subscriberId : "";
	}
	
	public static String getOsVersion() {
		String version = Build.VERSION.RELEASE;
		return version != null ? version : "";
	}
	
	/**
	 * A null device id becomes an empty string.
	 */
	public static String getDeviceId2(Context ctx) {
		TelephonyManager mgr = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = mgr.getDeviceId();
		return deviceId != null ? deviceId : "";
	}

	/**
	 * Unlike the other string getters here, this one passes a null through unchanged.
	 */
	public static String getAndroidId(Context ctx) {
		String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
		return androidId;
	}
	
	/**
	 * Checks for an su binary at either of two system paths. If the file check throws, the
	 * previous lastState decides the answer, so a failure on the very first call returns false.
	 */
	public static boolean isRooted() {
		try {
			if (!new File("/system/bin/su").exists() &&
                    !new File("/system/xbin/su").exists()) {
				lastState = 0;
			} else {
				lastState = 1;
			}
		} catch (Exception exception) {
			// do nothing
		}
		
		return lastState == 1;
	}
	
	/**
	 * Returns an empty string when the Wi-Fi service or its connection info is absent; otherwise
	 * it returns whatever the connection info reports.
	 */
	public static String getMacAddress(Context ctx) {
		String macAddress = "";
		WifiManager wifiMgr = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
		
		if (wifiMgr == null) {
            return macAddress;
        }
	
		WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
		
		if (wifiInfo == null) {
            return "";
        }
		
		return wifiInfo.getMacAddress();
	}
	
	/**
	 * Returns 1 when the height is not greater than the width, so a square screen counts as
	 * landscape, and 0 otherwise. Example: a width of 1920 and a height of 1080 gives 1.
	 */
	public static int getOrientation(Context ctx) {
		DisplayMetrics  displaymatrics = ctx.getResources().getDisplayMetrics();
		int screenWidth = displaymatrics.widthPixels;
		int screenHeight = displaymatrics.heightPixels;
		
		return (screenHeight <= screenWidth) ? 1 : 0;
	}
	
	public static boolean isLandscape(Context ctx) {
		return getOrientation(ctx) == 1 ? true : false; 
	}
	
	public static int getScreenWidth(Context ctx) {
		DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
		return displayMetrics.widthPixels;
	}

    public static int getScreenHeight(Context ctx) {
		DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
		return displayMetrics.heightPixels;
	}
	
	/**
	 * Drops the first three characters of the operator code and parses the rest as an integer, so
	 * leading zeros vanish. Example: "12305" keeps "05" and returns "5". A result longer than
	 * three digits, a non-number or an empty code returns "".
	 */
	public static String getSimOperatorCode(Context ctx) {
		String simOperator = "";
		
		TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		
		simOperator = manager.getSimOperator();
		
		if (TextUtils.isEmpty(simOperator)) {
			simOperator = "";
		} else {
			int ret;
			
			try {
				ret = Integer.parseInt(simOperator.substring(3));
				
				if (String.valueOf(ret).length() <= 3)
					simOperator = String.valueOf(ret);
				else
					simOperator = "";
			} catch (Exception e) {
				simOperator = "";
			}
		}
		
		return simOperator;
	}
}
