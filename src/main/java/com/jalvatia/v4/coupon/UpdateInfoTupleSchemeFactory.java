/*
 * Supplies the tuple scheme for AppUpdate and builds a new UpdateInfoTupleScheme on each getScheme
 * call.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class UpdateInfoTupleSchemeFactory implements SchemeFactory {
    UpdateInfoTupleSchemeFactory() {
    }

    public UpdateInfoTupleScheme create() {
        return new UpdateInfoTupleScheme();
    }

    @Override
    public IScheme getScheme() {
        return create();
    }
}
