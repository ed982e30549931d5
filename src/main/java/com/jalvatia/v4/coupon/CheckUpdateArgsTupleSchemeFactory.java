package com.jalvatia.v4.coupon;

class CheckUpdateArgsTupleSchemeFactory implements com.jalvatia.v4.bk.b {
    CheckUpdateArgsTupleSchemeFactory() {
    }

    public CheckUpdateArgsTupleScheme create() {
        return new CheckUpdateArgsTupleScheme();
    }

    @Override
    public com.jalvatia.v4.bk.a b() {
        return create();
    }
}
