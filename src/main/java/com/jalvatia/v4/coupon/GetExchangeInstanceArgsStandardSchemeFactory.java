package com.jalvatia.v4.coupon;

class GetExchangeInstanceArgsStandardSchemeFactory implements com.jalvatia.v4.bk.b {
	public GetExchangeInstanceArgsStandardScheme getScheme() {
		return new GetExchangeInstanceArgsStandardScheme();
	}

	@Override
	public com.jalvatia.v4.bk.a b() {
		return getScheme();
	}
}
