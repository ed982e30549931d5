/*
 * Maps ad format codes 1 to 4 to constants. fromValue checks each constant and returns ADFORM_TEXT
 * for any other code, such as 0.
 */
package com.jalvatia.v4.cache;

public enum AdFormat {

	ADFORM_IMAGE(1), ADFORM_IMAGE_TEXT(2), ADFORM_TEXT(3), ADFORM_HTML(4);

	private int value;

	private AdFormat(int value) {
		this.value = value;
	}

	public static AdFormat fromValue(int value) {
		AdFormat[] formats = values();
		for (int i = 0; i < formats.length; i++) {
			if (formats[i].getValue() == value) {
				return formats[i];
			}
		}
		return ADFORM_TEXT;
	}

	public int getValue() {
		return value;
	}

}
