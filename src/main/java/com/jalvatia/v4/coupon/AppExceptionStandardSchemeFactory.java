package com.jalvatia.v4.coupon;

/**
 * Hands out a new scheme on every call. The scheme holds no fields of its own.
 */
class AppExceptionStandardSchemeFactory implements SchemeFactory {
	public AppExceptionStandardScheme getScheme() {
		return new AppExceptionStandardScheme();
	}
}
