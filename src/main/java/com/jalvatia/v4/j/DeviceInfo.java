package com.jalvatia.v4.j;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * CUID 的输入: 设备 IMEI 与由 IMEI 和 ANDROID_ID 得到的 base id
 */
class DeviceInfo {

	static String getEncryptedInfo(Context context) {
		String imei = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imei = tm.getDeviceId();
		} catch (SecurityException e) {
			// no permission
		}
		return imei == null ? "" : imei;
	}

	static String getBaseId(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		String seed = "com.jalvatia" + getEncryptedInfo(context) + (androidId == null ? "" : androidId);
		return HashUtil.md5Hex(seed.getBytes(), true);
	}
}
