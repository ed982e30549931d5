/*
 * Gives GetCouponArgs a new tuple scheme on each getScheme call; it is registered under
 * TupleScheme in SCHEMES.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetCouponArgsTupleSchemeFactory implements SchemeFactory {
	public GetCouponArgsTupleScheme newScheme() {
		return new GetCouponArgsTupleScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}
