/*
 * Gives GetCouponArgs a new standard scheme on each getScheme call; it is registered under
 * StandardScheme in SCHEMES.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetCouponArgsStandardSchemeFactory implements SchemeFactory {
	public GetCouponArgsStandardScheme newScheme() {
		return new GetCouponArgsStandardScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}
