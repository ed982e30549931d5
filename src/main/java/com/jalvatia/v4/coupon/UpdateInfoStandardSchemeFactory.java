package com.jalvatia.v4.coupon;

class UpdateInfoStandardSchemeFactory implements com.jalvatia.v4.bk.b {
    UpdateInfoStandardSchemeFactory() {
    }

    public UpdateInfoStandardScheme create() {
        return new UpdateInfoStandardScheme();
    }

    @Override
    public com.jalvatia.v4.bk.a b() {
        return create();
    }
}
