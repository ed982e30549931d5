package com.jalvatia.v4.coupon;

import com.jalvatia.v4.coupon.SchemeFactory;

/**
 * Returns a new tuple scheme per call, and is registered under TupleScheme in GetCouponUserResult.
 */
class GetCouponUserResultTupleSchemeFactory implements SchemeFactory {
    GetCouponUserResultTupleSchemeFactory() {
    }

    @Override
    public GetCouponUserResultTupleScheme getScheme() {
        return new GetCouponUserResultTupleScheme();
    }
}
