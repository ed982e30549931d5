/*
 * Supplies the tuple scheme for GetRecommendAppArgs, with a fresh instance created on each
 * getScheme call.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetRecommendAppArgsTupleSchemeFactory implements SchemeFactory {
	public GetRecommendAppArgsTupleScheme newScheme() {
		return new GetRecommendAppArgsTupleScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}
