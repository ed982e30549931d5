package com.jalvatia.v4.coupon;

import org.apache.thrift.TEnum;

/** The code of an AppException. No code is named anywhere in the app, so the server's codes are not known. */
public enum ValueEnum implements TEnum {
	UNKNOWN(0);

	private final int value;

	private ValueEnum(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static ValueEnum findByValue(int value) {
		for (ValueEnum e : values()) {
			if (e.value == value) {
				return e;
			}
		}
		return null;
	}
}
