package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

/**
 * Returns a new tuple scheme on every call.
 */
class CheckUpdateResultTupleSchemeFactory implements SchemeFactory {
    CheckUpdateResultTupleSchemeFactory() {
    }

    public CheckUpdateResultTupleScheme create() {
        return new CheckUpdateResultTupleScheme();
    }

    @Override
    public IScheme getScheme() {
        return create();
    }
}
