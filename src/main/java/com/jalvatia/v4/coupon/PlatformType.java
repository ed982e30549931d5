package com.jalvatia.v4.coupon;

import org.apache.thrift.TEnum;

/** The client platform a RequestInfo reports. */
public enum PlatformType implements TEnum {
	ANDROID(1);

	private final int value;

	private PlatformType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static PlatformType findByValue(int value) {
		return value == 1 ? ANDROID : null;
	}
}
