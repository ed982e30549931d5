/*
 * Supplies a new standard-format RecommendApp scheme on each getScheme call; RecommendApp
 * registers it in its scheme map.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;
import com.jalvatia.v4.coupon.SchemeFactory;

class RecommendAppStandardSchemeFactory implements SchemeFactory {
	public RecommendAppStandardScheme newScheme() {
		return new RecommendAppStandardScheme();
	}

	@Override
	public IScheme getScheme() {
		return newScheme();
	}
}
