/*
 * Gives GetCouponResult a new tuple scheme on each getScheme call; it is registered under
 * TupleScheme in SCHEMES.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetCouponResultTupleSchemeFactory implements SchemeFactory {
	public GetCouponResultTupleScheme newScheme() {
		return new GetCouponResultTupleScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}
