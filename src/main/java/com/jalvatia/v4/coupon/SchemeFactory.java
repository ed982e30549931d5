package com.jalvatia.v4.coupon;

class SchemeFactory implements com.jalvatia.v4.bk.b {
	public CouponStandardScheme2 getScheme() {
		return new CouponStandardScheme2();
	}

	@Override
	public com.jalvatia.v4.bk.a b() {
		return getScheme();
	}
}
