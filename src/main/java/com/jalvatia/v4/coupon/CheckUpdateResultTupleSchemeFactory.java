package com.jalvatia.v4.coupon;

class CheckUpdateResultTupleSchemeFactory implements com.jalvatia.v4.bk.b {
    CheckUpdateResultTupleSchemeFactory() {
    }

    public CheckUpdateResultTupleScheme create() {
        return new CheckUpdateResultTupleScheme();
    }

    @Override
    public com.jalvatia.v4.bk.a b() {
        return create();
    }
}
