package com.jalvatia.v4.coupon;

class GetCouponArgsTupleSchemeFactory implements com.jalvatia.v4.bk.b {
	public GetCouponArgsTupleScheme getScheme() {
		return new GetCouponArgsTupleScheme();
	}

	@Override
	public com.jalvatia.v4.bk.a b() {
		return getScheme();
	}
}
