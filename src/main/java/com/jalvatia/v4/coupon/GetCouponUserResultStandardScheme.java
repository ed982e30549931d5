/*
 * Encodes GetCouponUserResult as tagged fields. read loops until the stop marker, building a
 * CouponUser for id 0 and a SessionExpiredException for id 1 when each arrives as a struct, and
 * skipping everything else. write emits whichever of the two is non-null and then the stop marker.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.TException;

class GetCouponUserResultStandardScheme extends StandardScheme<GetCouponUserResult> {
    GetCouponUserResultStandardScheme() {
    }

    @Override
    public void read(TProtocol iprot, GetCouponUserResult struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 ends the struct; validation runs only after every field has been read.
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            switch (schemeField.id) {
                case (short) 0:
                    if (schemeField.type == (byte) 12) {
                        // A fresh CouponUser is created and then filled by its own read, which
                        // consumes the whole nested struct from the stream.
                        struct.success = new CouponUser();
                        struct.success.read(iprot);
                        struct.setSuccessSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                case (short) 1:
                    if (schemeField.type == (byte) 12) {
                        // The exception is decoded the same way as a nested struct, and
                        // CouponClient then rethrows it.
                        struct.exception = new SessionExpiredException();
                        struct.exception.read(iprot);
                        struct.setExceptionSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                default:
                    // Unknown ids and mistyped known ids are all skipped, which keeps the reader
                    // aligned for the fields that follow.
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot, GetCouponUserResult struct) throws TException {
        struct.validate();
        oprot.writeStructBegin(GetCouponUserResult.STRUCT_DESC);
        // Success and exception are written independently, so if both are set, both go on the wire
        // in id order.
        if (struct.success != null) {
            oprot.writeFieldBegin(GetCouponUserResult.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
            oprot.writeFieldEnd();
        }
        if (struct.exception != null) {
            oprot.writeFieldBegin(GetCouponUserResult.E_FIELD_DESC);
            struct.exception.write(oprot);
            oprot.writeFieldEnd();
        }
        // The stop marker lets the reader's loop end; writeStructEnd closes the struct afterward.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
