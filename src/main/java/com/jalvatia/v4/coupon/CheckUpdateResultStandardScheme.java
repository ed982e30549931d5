package com.jalvatia.v4.coupon;

class CheckUpdateResultStandardScheme extends com.jalvatia.v4.bk.c<CheckUpdateResult> {

    @Override
    public void a(com.jalvatia.v4.bj.g iprot, CheckUpdateResult struct) throws com.jalvatia.v4.bh.g {
        iprot.h();
        while (true) {
            com.jalvatia.v4.bj.c schemeField = iprot.j();
            if (schemeField.b == (byte) 0) {
                iprot.i();
                struct.validate();
                return;
            }
            switch (schemeField.c) {
                case (short) 0:
                    if (schemeField.b != (byte) 12) {
                        com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.success = new AppUpdate();
                        struct.success.a(iprot);
                        struct.setSuccessSet(true);
                        break;
                    }
                case (short) 1:
                    if (schemeField.b != (byte) 12) {
                        com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.exception = new SessionExpiredException();
                        struct.exception.a(iprot);
                        struct.setExceptionSet(true);
                        break;
                    }
                default:
                    com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
                    break;
            }
            iprot.k();
        }
    }

    @Override
    public void b(com.jalvatia.v4.bj.g oprot, CheckUpdateResult struct) throws com.jalvatia.v4.bh.g {
        struct.validate();
        oprot.a(CheckUpdateResult.STRUCT_DESC);
        if (struct.success != null) {
            oprot.a(CheckUpdateResult.SUCCESS_FIELD_DESC);
            struct.success.b(oprot);
            oprot.c();
        }
        if (struct.exception != null) {
            oprot.a(CheckUpdateResult.E_FIELD_DESC);
            struct.exception.b(oprot);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }
}
