/*
 * Returns a new GetJifenArgsTupleScheme per call; GetJifenArgs registers it under TupleScheme.
 */
package com.jalvatia.v4.coupon;

import com.jalvatia.v4.coupon.SchemeFactory;

class GetJifenArgsTupleSchemeFactory implements SchemeFactory {
    GetJifenArgsTupleSchemeFactory() {
    }

    @Override
    public GetJifenArgsTupleScheme getScheme() {
        return new GetJifenArgsTupleScheme();
    }
}
