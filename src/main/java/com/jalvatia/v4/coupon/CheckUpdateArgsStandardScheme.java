package com.jalvatia.v4.coupon;

class CheckUpdateArgsStandardScheme extends com.jalvatia.v4.bk.c<CheckUpdateArgs> {

    @Override
    public void a(com.jalvatia.v4.bj.g iprot, CheckUpdateArgs struct) throws com.jalvatia.v4.bh.g {
        iprot.h();
        while (true) {
            com.jalvatia.v4.bj.c schemeField = iprot.j();
            if (schemeField.b == (byte) 0) {
                iprot.i();
                struct.validate();
                return;
            }
            switch (schemeField.c) {
                case (short) 1:
                    if (schemeField.b != (byte) 11) {
                        com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.version = iprot.x();
                        struct.setVersionSet(true);
                        break;
                    }
                case (short) 2:
                    if (schemeField.b != (byte) 11) {
                        com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.sessionId = iprot.x();
                        struct.setSessionIdSet(true);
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
    public void b(com.jalvatia.v4.bj.g oprot, CheckUpdateArgs struct) throws com.jalvatia.v4.bh.g {
        struct.validate();
        oprot.a(CheckUpdateArgs.STRUCT_DESC);
        if (struct.version != null) {
            oprot.a(CheckUpdateArgs.VERSION_FIELD_DESC);
            oprot.a(struct.version);
            oprot.c();
        }
        if (struct.sessionId != null) {
            oprot.a(CheckUpdateArgs.SESSION_ID_FIELD_DESC);
            oprot.a(struct.sessionId);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }
}
