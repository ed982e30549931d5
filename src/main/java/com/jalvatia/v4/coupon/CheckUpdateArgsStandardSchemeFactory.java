package com.jalvatia.v4.coupon;

class CheckUpdateArgsStandardSchemeFactory implements com.jalvatia.v4.bk.b {
    CheckUpdateArgsStandardSchemeFactory() {
    }

    public CheckUpdateArgsStandardScheme create() {
        return new CheckUpdateArgsStandardScheme();
    }

    @Override
    public com.jalvatia.v4.bk.a b() {
        return create();
    }
}
