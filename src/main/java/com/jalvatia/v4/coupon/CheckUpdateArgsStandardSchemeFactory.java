/*
 * Supplies the standard scheme for CheckUpdateArgs and builds a new CheckUpdateArgsStandardScheme
 * on each getScheme call.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class CheckUpdateArgsStandardSchemeFactory implements SchemeFactory {
    CheckUpdateArgsStandardSchemeFactory() {
    }

    public CheckUpdateArgsStandardScheme create() {
        return new CheckUpdateArgsStandardScheme();
    }

    @Override
    public IScheme getScheme() {
        return create();
    }
}
