package com.jalvatia.v4.coupon;

import java.util.BitSet;

class CheckUpdateArgsTupleScheme extends com.jalvatia.v4.bk.d {

    // Untyped entry points delegate to the typed read and write below.
    @Override
    public void a(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
        readValues(prot, (CheckUpdateArgs) struct);
    }

    public void writeValues(com.jalvatia.v4.bj.g prot, CheckUpdateArgs struct) throws com.jalvatia.v4.bh.g {
        com.jalvatia.v4.bj.l oprot = (com.jalvatia.v4.bj.l) prot;
        // One bit per field that follows in the stream.
        BitSet optionals = new BitSet();
        if (struct.isSetVersion()) {
            optionals.set(0);
        }
        if (struct.isSetSessionId()) {
            optionals.set(1);
        }
        oprot.a(optionals, 2);
        if (struct.isSetVersion()) {
            oprot.a(struct.version);
        }
        if (struct.isSetSessionId()) {
            oprot.a(struct.sessionId);
        }
    }

    @Override
    public void b(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
        writeValues(prot, (CheckUpdateArgs) struct);
    }

    public void readValues(com.jalvatia.v4.bj.g prot, CheckUpdateArgs struct) throws com.jalvatia.v4.bh.g {
        com.jalvatia.v4.bj.l iprot = (com.jalvatia.v4.bj.l) prot;
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            struct.version = iprot.x();
            struct.setVersionSet(true);
        }
        if (incoming.get(1)) {
            struct.sessionId = iprot.x();
            struct.setSessionIdSet(true);
        }
    }
}
