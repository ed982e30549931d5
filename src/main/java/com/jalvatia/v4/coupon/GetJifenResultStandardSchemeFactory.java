/*
 * Returns a new GetJifenResultStandardScheme per call; GetJifenResult registers it under
 * StandardScheme.
 */
package com.jalvatia.v4.coupon;

import com.jalvatia.v4.coupon.SchemeFactory;

class GetJifenResultStandardSchemeFactory implements SchemeFactory {
    GetJifenResultStandardSchemeFactory() {
    }

    @Override
    public GetJifenResultStandardScheme getScheme() {
        return new GetJifenResultStandardScheme();
    }
}
