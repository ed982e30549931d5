/*
 * Produces the standard tagged-field scheme for GetCouponUserResult, creating a new instance on
 * every call.
 */
package com.jalvatia.v4.coupon;

import com.jalvatia.v4.coupon.SchemeFactory;

class GetCouponUserResultSchemeFactory implements SchemeFactory {
    GetCouponUserResultSchemeFactory() {
    }

    @Override
    public GetCouponUserResultStandardScheme getScheme() {
        return new GetCouponUserResultStandardScheme();
    }
}
