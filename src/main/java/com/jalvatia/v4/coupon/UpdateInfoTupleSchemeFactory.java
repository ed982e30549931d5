package com.jalvatia.v4.coupon;

class UpdateInfoTupleSchemeFactory implements com.jalvatia.v4.bk.b {
    UpdateInfoTupleSchemeFactory() {
    }

    public UpdateInfoTupleScheme create() {
        return new UpdateInfoTupleScheme();
    }

    @Override
    public com.jalvatia.v4.bk.a b() {
        return create();
    }
}
