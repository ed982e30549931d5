/*
 * Supplies the field-tagged scheme for GetRecommendAppArgs, making a new scheme instance on each
 * getScheme call.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetRecommendAppArgsStandardSchemeFactory implements SchemeFactory {
	public GetRecommendAppArgsStandardScheme newScheme() {
		return new GetRecommendAppArgsStandardScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}
