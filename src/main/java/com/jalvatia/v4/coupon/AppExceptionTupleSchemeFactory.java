package com.jalvatia.v4.coupon;

class AppExceptionTupleSchemeFactory implements SchemeFactory {
	public TypedValueTupleScheme getScheme() {
		return new TypedValueTupleScheme();
	}
}
