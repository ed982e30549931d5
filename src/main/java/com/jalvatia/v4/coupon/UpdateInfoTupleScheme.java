package com.jalvatia.v4.coupon;

import java.util.BitSet;

class UpdateInfoTupleScheme extends com.jalvatia.v4.bk.d {

    // Untyped entry points delegate to the typed read and write below.
    @Override
    public void a(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
        readValues(prot, (AppUpdate) struct);
    }

    public void writeValues(com.jalvatia.v4.bj.g prot, AppUpdate struct) throws com.jalvatia.v4.bh.g {
        com.jalvatia.v4.bj.l oprot = (com.jalvatia.v4.bj.l) prot;
        // One bit per field that follows in the stream.
        BitSet optionals = new BitSet();
        if (struct.isSetHasNewVersion()) {
            optionals.set(0);
        }
        if (struct.isSetDownloadUrl()) {
            optionals.set(1);
        }
        oprot.a(optionals, 2);
        if (struct.isSetHasNewVersion()) {
            oprot.a(struct.hasNewVersion);
        }
        if (struct.isSetDownloadUrl()) {
            oprot.a(struct.downloadUrl);
        }
    }

    @Override
    public void b(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
        writeValues(prot, (AppUpdate) struct);
    }

    public void readValues(com.jalvatia.v4.bj.g prot, AppUpdate struct) throws com.jalvatia.v4.bh.g {
        com.jalvatia.v4.bj.l iprot = (com.jalvatia.v4.bj.l) prot;
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            struct.hasNewVersion = iprot.r();
            struct.setHasNewVersion(true);
        }
        if (incoming.get(1)) {
            struct.downloadUrl = iprot.x();
            struct.setDownloadUrlIsSet(true);
        }
    }
}
