/*
 * Gives GetExchangeInstanceArgs a new standard scheme on each getScheme call; it is registered
 * under StandardScheme in SCHEMES.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetExchangeInstanceArgsStandardSchemeFactory implements SchemeFactory {
	public GetExchangeInstanceArgsStandardScheme newScheme() {
		return new GetExchangeInstanceArgsStandardScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}
