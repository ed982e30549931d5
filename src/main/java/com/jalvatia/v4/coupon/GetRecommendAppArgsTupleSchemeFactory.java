package com.jalvatia.v4.coupon;

class GetRecommendAppArgsTupleSchemeFactory implements com.jalvatia.v4.bk.b {
	public GetRecommendAppArgsTupleScheme getScheme() {
		return new GetRecommendAppArgsTupleScheme();
	}

	@Override
	public com.jalvatia.v4.bk.a b() {
		return getScheme();
	}
}
