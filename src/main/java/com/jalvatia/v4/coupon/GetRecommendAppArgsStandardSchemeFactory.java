package com.jalvatia.v4.coupon;

class GetRecommendAppArgsStandardSchemeFactory implements com.jalvatia.v4.bk.b {
	public GetRecommendAppArgsStandardScheme getScheme() {
		return new GetRecommendAppArgsStandardScheme();
	}

	@Override
	public com.jalvatia.v4.bk.a b() {
		return getScheme();
	}
}
