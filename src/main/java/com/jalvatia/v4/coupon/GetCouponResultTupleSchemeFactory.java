package com.jalvatia.v4.coupon;

class GetCouponResultTupleSchemeFactory implements com.jalvatia.v4.bk.b {
	public GetCouponResultTupleScheme getScheme() {
		return new GetCouponResultTupleScheme();
	}

	@Override
	public com.jalvatia.v4.bk.a b() {
		return getScheme();
	}
}
