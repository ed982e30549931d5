/*
 * Reads and writes CheckUpdateResult in Thrift's tagged form and hands each nested value to its
 * own read or write. Reading walks headers until the stop marker. It builds a new AppUpdate for id
 * 0 or a new SessionExpiredException for id 1 when the header's type is struct. Writing emits only
 * non-null fields, success first.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class CheckUpdateResultStandardScheme extends StandardScheme<CheckUpdateResult> {

    @Override
    public void read(TProtocol iprot, CheckUpdateResult struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 ends the struct, so validate runs only after all fields are consumed.
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            switch (schemeField.id) {
                case (short) 0:
                    if (schemeField.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        // A new object replaces any earlier value. Its read consumes the nested
                        // struct up to that struct's own stop marker and leaves the stream at this
                        // field's end.
                        struct.success = new AppUpdate();
                        struct.success.read(iprot);
                        struct.setSuccessSet(true);
                        break;
                    }
                case (short) 1:
                    // A known id with a non-struct type is skipped, and the field keeps its
                    // earlier value.
                    if (schemeField.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        struct.exception = new SessionExpiredException();
                        struct.exception.read(iprot);
                        struct.setExceptionSet(true);
                        break;
                    }
                // Unrecognised ids are skipped so decoding continues with the next header.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot, CheckUpdateResult struct) throws TException {
        struct.validate();
        oprot.writeStructBegin(CheckUpdateResult.STRUCT_DESC);
        if (struct.success != null) {
            oprot.writeFieldBegin(CheckUpdateResult.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
            oprot.writeFieldEnd();
        }
        if (struct.exception != null) {
            oprot.writeFieldBegin(CheckUpdateResult.E_FIELD_DESC);
            struct.exception.write(oprot);
            oprot.writeFieldEnd();
        }
        // The reader's loop ends only on this marker.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
