package com.jalvatia.v4.coupon;

class CheckUpdateResultStandardSchemeFactory implements com.jalvatia.v4.bk.b {
    CheckUpdateResultStandardSchemeFactory() {
    }

    public CheckUpdateResultStandardScheme create() {
        return new CheckUpdateResultStandardScheme();
    }

    @Override
    public com.jalvatia.v4.bk.a b() {
        return create();
    }
}
