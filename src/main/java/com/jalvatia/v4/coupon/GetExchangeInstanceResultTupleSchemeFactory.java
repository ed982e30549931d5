/*
 * Supplies a new GetExchangeInstanceResultTupleScheme on every getScheme call;
 * GetExchangeInstanceResult registers it under TupleScheme.
 */
package com.jalvatia.v4.coupon;

import com.jalvatia.v4.coupon.SchemeFactory;

class GetExchangeInstanceResultTupleSchemeFactory implements SchemeFactory {
    GetExchangeInstanceResultTupleSchemeFactory() {
    }

    @Override
    public GetExchangeInstanceResultTupleScheme getScheme() {
        return new GetExchangeInstanceResultTupleScheme();
    }
}
