/*
 * Supplies the tuple scheme for CheckUpdateArgs and builds a new CheckUpdateArgsTupleScheme on
 * each getScheme call.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class CheckUpdateArgsTupleSchemeFactory implements SchemeFactory {
    CheckUpdateArgsTupleSchemeFactory() {
    }

    public CheckUpdateArgsTupleScheme create() {
        return new CheckUpdateArgsTupleScheme();
    }

    @Override
    public IScheme getScheme() {
        return create();
    }
}
