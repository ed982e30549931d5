package com.jalvatia.v4.coupon;

class GetExchangeInstanceArgsTupleSchemeFactory implements com.jalvatia.v4.bk.b {
	public GetExchangeInstanceArgsTupleScheme getScheme() {
		return new GetExchangeInstanceArgsTupleScheme();
	}

	@Override
	public com.jalvatia.v4.bk.a b() {
		return getScheme();
	}
}
