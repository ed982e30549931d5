/*
 * Supplies the standard scheme for CheckUpdateResult and builds a new
 * CheckUpdateResultStandardScheme on each getScheme call.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class CheckUpdateResultStandardSchemeFactory implements SchemeFactory {
    CheckUpdateResultStandardSchemeFactory() {
    }

    public CheckUpdateResultStandardScheme create() {
        return new CheckUpdateResultStandardScheme();
    }

    @Override
    public IScheme getScheme() {
        return create();
    }
}
