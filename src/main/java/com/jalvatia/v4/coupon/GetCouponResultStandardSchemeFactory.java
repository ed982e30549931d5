/*
 * Gives GetCouponResult a new standard scheme on each getScheme call; it is registered under
 * StandardScheme in SCHEMES.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetCouponResultStandardSchemeFactory implements SchemeFactory {
	public GetCouponResultStandardScheme newScheme() {
		return new GetCouponResultStandardScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}
