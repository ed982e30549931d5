package com.jalvatia.v4.j;

import android.content.Context;
import android.text.TextUtils;

public class a {

	private static final String TAG = a.class.getSimpleName();

	/**
	 * get the base id joined with the reversed encrypted info
	 */
	public static String getDeviceInfo(Context context) {
		// The result is the base id, "|", and then the encrypted info reversed. For example, base
		// id "B" and info "xyz" give "B|zyx".
		String baseId = getBaseId(context);

		String encrpyInfo = DeviceInfo.getEncryptedInfo(context);
		// Empty or null info becomes "0", so the part after "|" is never empty.
		if (TextUtils.isEmpty(encrpyInfo)) {
			encrpyInfo = "0";
		}

		StringBuffer sb = new StringBuffer(encrpyInfo);
		sb.reverse();
		return baseId + "|" + sb.toString();

	}

	/**
	 * get the base id of the device
	 */
	private static String getBaseId(Context context) {
		return DeviceInfo.getBaseId(context);
	}
}
