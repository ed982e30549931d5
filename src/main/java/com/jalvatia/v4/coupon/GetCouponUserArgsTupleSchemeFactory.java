/*
 * Produces the tuple scheme for GetCouponUserArgs, creating a new instance on every call.
 */
package com.jalvatia.v4.coupon;

import com.jalvatia.v4.coupon.SchemeFactory;

class GetCouponUserArgsTupleSchemeFactory implements SchemeFactory {
    GetCouponUserArgsTupleSchemeFactory() {
    }

    @Override
    public GetCouponUserArgsTupleScheme getScheme() {
        return new GetCouponUserArgsTupleScheme();
    }
}
