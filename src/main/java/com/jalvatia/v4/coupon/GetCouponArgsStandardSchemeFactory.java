package com.jalvatia.v4.coupon;

class GetCouponArgsStandardSchemeFactory implements com.jalvatia.v4.bk.b {
	public GetCouponArgsStandardScheme getScheme() {
		return new GetCouponArgsStandardScheme();
	}

	@Override
	public com.jalvatia.v4.bk.a b() {
		return getScheme();
	}
}
