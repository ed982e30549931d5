package com.jalvatia.v4.coupon;

class AppExceptionStandardSchemeFactory implements SchemeFactory {
	public CouponStandardScheme2 getScheme() {
		return new CouponStandardScheme2();
	}
}
