/*
 * Maps click-type codes to constants. fromValue returns the constant whose code matches, and any
 * unknown code, such as 2 or 3, yields ADCLICK_DOWNLOAD_APP.
 */
package com.jalvatia.v4.cache;

public enum AdClickType {

	ADCLICK_DOWNLOAD_APP(0), ADCLICK_WEB_PAGE(1), ADCLICK_OTHERS(4);

	private int value;

	private AdClickType(int value) {
		this.value = value;
	}

	public static AdClickType fromValue(int value) {
		AdClickType[] types = values();
		for (int i = 0; i < types.length; i++) {
			if (types[i].getValue() == value) {
				return types[i];
			}
		}
		return ADCLICK_DOWNLOAD_APP;
	}

	public int getValue() {
		return value;
	}

}
