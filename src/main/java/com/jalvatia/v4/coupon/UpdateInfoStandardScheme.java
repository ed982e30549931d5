package com.jalvatia.v4.coupon;

class UpdateInfoStandardScheme extends com.jalvatia.v4.bk.c<AppUpdate> {

    @Override
    public void a(com.jalvatia.v4.bj.g iprot, AppUpdate struct) throws com.jalvatia.v4.bh.g {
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
                    if (schemeField.b != (byte) 2) {
                        com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.hasNewVersion = iprot.r();
                        struct.setHasNewVersion(true);
                        break;
                    }
                case (short) 2:
                    if (schemeField.b != (byte) 11) {
                        com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.downloadUrl = iprot.x();
                        struct.setDownloadUrlIsSet(true);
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
    public void b(com.jalvatia.v4.bj.g oprot, AppUpdate struct) throws com.jalvatia.v4.bh.g {
        struct.validate();
        oprot.a(AppUpdate.STRUCT_DESC);
        oprot.a(AppUpdate.HAS_NEW_VERSION_FIELD_DESC);
        oprot.a(struct.hasNewVersion);
        oprot.c();
        if (struct.downloadUrl != null && struct.isSetDownloadUrl()) {
            oprot.a(AppUpdate.DOWNLOAD_URL_FIELD_DESC);
            oprot.a(struct.downloadUrl);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }
}
