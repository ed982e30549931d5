/*
 * Produces the standard tagged-field scheme for GetCouponUserArgs, creating a new instance on
 * every call.
 */
package com.jalvatia.v4.coupon;

import com.jalvatia.v4.coupon.SchemeFactory;

class GetCouponUserArgsSchemeFactory implements SchemeFactory {
    GetCouponUserArgsSchemeFactory() {
    }

    @Override
    public GetCouponUserArgsStandardScheme getScheme() {
        return new GetCouponUserArgsStandardScheme();
    }
}
