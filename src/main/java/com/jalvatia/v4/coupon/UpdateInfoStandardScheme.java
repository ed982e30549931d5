/*
 * Reads and writes AppUpdate in Thrift's tagged form. Reading walks headers until the stop marker,
 * stores id 1 as a bool in hasNewVersion and id 2 as a string in downloadUrl, and skips any other
 * id or type. Writing always emits hasNewVersion, and emits downloadUrl only when it is non-null
 * and isSetDownloadUrl also returns true.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class UpdateInfoStandardScheme extends StandardScheme<AppUpdate> {

    @Override
    public void read(TProtocol iprot, AppUpdate struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            switch (schemeField.id) {
                case (short) 1:
                    // Type 2 is Thrift's bool type. Any other type under id 1 is skipped.
                    if (schemeField.type != (byte) 2) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.hasNewVersion = iprot.readBool();
                        struct.setHasNewVersion(true);
                        break;
                    }
                case (short) 2:
                    // Type 11 is the string type.
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.downloadUrl = iprot.readString();
                        struct.setDownloadUrlIsSet(true);
                        break;
                    }
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot, AppUpdate struct) throws TException {
        struct.validate();
        oprot.writeStructBegin(AppUpdate.STRUCT_DESC);
        // Written unconditionally, so a false value still reaches the reader.
        oprot.writeFieldBegin(AppUpdate.HAS_NEW_VERSION_FIELD_DESC);
        oprot.writeBool(struct.hasNewVersion);
        oprot.writeFieldEnd();
        // The field is written only when both conditions hold.
        if (struct.downloadUrl != null && struct.isSetDownloadUrl()) {
            oprot.writeFieldBegin(AppUpdate.DOWNLOAD_URL_FIELD_DESC);
            oprot.writeString(struct.downloadUrl);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
