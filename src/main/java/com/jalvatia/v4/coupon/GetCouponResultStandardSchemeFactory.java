package com.jalvatia.v4.coupon;

class GetCouponResultStandardSchemeFactory implements com.jalvatia.v4.bk.b {
	public GetCouponResultStandardScheme getScheme() {
		return new GetCouponResultStandardScheme();
	}

	@Override
	public com.jalvatia.v4.bk.a b() {
		return getScheme();
	}
}
