/*
 * Returns a new GetJifenArgsStandardScheme per call; GetJifenArgs registers it under
 * StandardScheme.
 */
package com.jalvatia.v4.coupon;

import com.jalvatia.v4.coupon.SchemeFactory;

class GetJifenArgsStandardSchemeFactory implements SchemeFactory {
    GetJifenArgsStandardSchemeFactory() {
    }

    @Override
    public GetJifenArgsStandardScheme getScheme() {
        return new GetJifenArgsStandardScheme();
    }
}
