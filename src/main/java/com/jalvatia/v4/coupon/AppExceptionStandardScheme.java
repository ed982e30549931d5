/*
 * Reads and writes an AppException field by field through a Thrift protocol. The read loop stores
 * field 1 as a ValueEnum looked up from an i32 and field 2 as a string, skips anything else, and
 * stops at the stop marker. The write path emits only the non-null fields and then a stop marker.
 * Both paths call the struct's validate: the read path at the end, the write path before anything
 * is written.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.TException;

class AppExceptionStandardScheme extends StandardScheme<AppException> {

    @Override
    public void read(TProtocol iprot, AppException struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, so the struct is finished and is validated only now,
            // after every field has been read.
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            switch (schemeField.id) {
                case (short) 1:
                    if (schemeField.type == (byte) 8) {
                        // The wire carries the enum's i32 value (type 8), and findByValue maps it
                        // back to a ValueEnum constant.
                        struct.code = ValueEnum.findByValue(iprot.readI32());
                        struct.unsetCode(true);
                        break;
                    } else {
                        // A known id with an unexpected type is skipped rather than misread, which
                        // keeps the stream aligned for the next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                case (short) 2:
                    if (schemeField.type == (byte) 11) {
                        struct.message = iprot.readString();
                        struct.unsetMessage(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                default:
                    // Unknown field ids are skipped whole, so a sender that adds fields does not
                    // break this reader.
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot, AppException struct) throws TException {
        struct.validate();
        oprot.writeStructBegin(AppException.STRUCT_DESC);
        // A null field is left out of the output entirely, and a reader then simply never sets it.
        if (struct.code != null) {
            oprot.writeFieldBegin(AppException.CODE_FIELD_DESC);
            oprot.writeI32(struct.code.getValue());
            oprot.writeFieldEnd();
        }
        if (struct.message != null) {
            oprot.writeFieldBegin(AppException.MESSAGE_FIELD_DESC);
            oprot.writeString(struct.message);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
