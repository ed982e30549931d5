package com.jalvatia.v4.coupon;

import java.util.BitSet;

class CheckUpdateResultTupleScheme extends com.jalvatia.v4.bk.d {

    // Untyped entry points delegate to the typed read and write below.
    @Override
    public void a(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
        readValues(prot, (CheckUpdateResult) struct);
    }

    public void writeValues(com.jalvatia.v4.bj.g prot, CheckUpdateResult struct) throws com.jalvatia.v4.bh.g {
        com.jalvatia.v4.bj.l oprot = (com.jalvatia.v4.bj.l) prot;
        // One bit per field that follows in the stream.
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (struct.isSetException()) {
            optionals.set(1);
        }
        oprot.a(optionals, 2);
        if (struct.isSetSuccess()) {
            struct.success.b(oprot);
        }
        if (struct.isSetException()) {
            struct.exception.b(oprot);
        }
    }

    @Override
    public void b(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
        writeValues(prot, (CheckUpdateResult) struct);
    }

    public void readValues(com.jalvatia.v4.bj.g prot, CheckUpdateResult struct) throws com.jalvatia.v4.bh.g {
        com.jalvatia.v4.bj.l iprot = (com.jalvatia.v4.bj.l) prot;
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            struct.success = new AppUpdate();
            struct.success.a(iprot);
            struct.setSuccessSet(true);
        }
        if (incoming.get(1)) {
            struct.exception = new SessionExpiredException();
            struct.exception.a(iprot);
            struct.setExceptionSet(true);
        }
    }
}
