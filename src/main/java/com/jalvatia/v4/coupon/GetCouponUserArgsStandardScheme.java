/*
 * Encodes GetCouponUserArgs as tagged fields. read loops until the stop marker, taking field 1 as
 * the session id when it is a string and skipping anything else. write emits the session id only
 * when it is non-null and then ends the struct.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.TException;

class GetCouponUserArgsStandardScheme extends StandardScheme<GetCouponUserArgs> {
    GetCouponUserArgsStandardScheme() {
    }

    @Override
    public void read(TProtocol iprot, GetCouponUserArgs struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 marks the end of the struct, so the loop returns only after a stop marker and
            // validates afterward.
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            switch (schemeField.id) {
                case (short) 1:
                    // Type 11 is string; any other type under id 1 is skipped so the following
                    // fields still line up.
                    if (schemeField.type == (byte) 11) {
                        struct.sessionId = iprot.readString();
                        struct.setSessionIdSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                default:
                    // Unknown ids are skipped in full, so extra fields from a sender are
                    // tolerated.
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot, GetCouponUserArgs struct) throws TException {
        struct.validate();
        oprot.writeStructBegin(GetCouponUserArgs.STRUCT_DESC);
        // A null session id produces no field at all, and the reader then leaves it null.
        if (struct.sessionId != null) {
            oprot.writeFieldBegin(GetCouponUserArgs.SESSION_ID_FIELD_DESC);
            oprot.writeString(struct.sessionId);
            oprot.writeFieldEnd();
        }
        // The stop marker must come before writeStructEnd, because the reader's loop ends only
        // when it sees type 0.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
