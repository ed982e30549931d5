/*
 * Supplies a new GetExchangeInstanceResultStandardScheme on every getScheme call;
 * GetExchangeInstanceResult registers it under StandardScheme.
 */
package com.jalvatia.v4.coupon;

import com.jalvatia.v4.coupon.SchemeFactory;

class GetExchangeInstanceResultStandardSchemeFactory implements SchemeFactory {
    GetExchangeInstanceResultStandardSchemeFactory() {
    }

    @Override
    public GetExchangeInstanceResultStandardScheme getScheme() {
        return new GetExchangeInstanceResultStandardScheme();
    }
}
