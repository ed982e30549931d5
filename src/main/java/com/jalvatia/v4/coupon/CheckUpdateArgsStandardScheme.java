/*
 * Reads and writes CheckUpdateArgs in Thrift's tagged form, where each value follows a header with
 * its id and type, and a stop marker ends the struct. Reading walks the headers until the stop
 * marker and stores each matching string in a public field. Writing emits only non-null fields,
 * version before sessionId.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class CheckUpdateArgsStandardScheme extends StandardScheme<CheckUpdateArgs> {

    @Override
    public void read(TProtocol iprot, CheckUpdateArgs struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker, so validate runs only after the whole struct is consumed.
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            // Nothing is reset first, so a field missing from the stream keeps the object's
            // earlier value.
            switch (schemeField.id) {
                case (short) 1:
                    // A known id with an unexpected type is skipped rather than rejected, and the
                    // field stays as it was.
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.version = iprot.readString();
                        struct.setVersionSet(true);
                        break;
                    }
                case (short) 2:
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.sessionId = iprot.readString();
                        struct.setSessionIdSet(true);
                        break;
                    }
                // Unknown ids are skipped whole so that extra fields do not stop decoding.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot, CheckUpdateArgs struct) throws TException {
        struct.validate();
        oprot.writeStructBegin(CheckUpdateArgs.STRUCT_DESC);
        if (struct.version != null) {
            oprot.writeFieldBegin(CheckUpdateArgs.VERSION_FIELD_DESC);
            oprot.writeString(struct.version);
            oprot.writeFieldEnd();
        }
        if (struct.sessionId != null) {
            oprot.writeFieldBegin(CheckUpdateArgs.SESSION_ID_FIELD_DESC);
            oprot.writeString(struct.sessionId);
            oprot.writeFieldEnd();
        }
        // The reader's loop ends only on this marker.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
