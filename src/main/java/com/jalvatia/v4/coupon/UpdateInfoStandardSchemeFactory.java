/*
 * Supplies the standard scheme for AppUpdate and builds a new UpdateInfoStandardScheme on each
 * getScheme call.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class UpdateInfoStandardSchemeFactory implements SchemeFactory {
    UpdateInfoStandardSchemeFactory() {
    }

    public UpdateInfoStandardScheme create() {
        return new UpdateInfoStandardScheme();
    }

    @Override
    public IScheme getScheme() {
        return create();
    }
}
