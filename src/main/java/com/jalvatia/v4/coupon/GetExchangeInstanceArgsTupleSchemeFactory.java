/*
 * Gives GetExchangeInstanceArgs a new tuple scheme on each getScheme call; it is registered under
 * TupleScheme in SCHEMES.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetExchangeInstanceArgsTupleSchemeFactory implements SchemeFactory {
	public GetExchangeInstanceArgsTupleScheme newScheme() {
		return new GetExchangeInstanceArgsTupleScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}
