/*
 * Reads and writes GetJifenArgs in Thrift's field-tagged standard form. On read, field 1 is taken
 * only when typed as a string. Anything else, including unknown ids, is skipped, and the loop
 * stops at the type-0 stop marker.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.TException;

class GetJifenArgsStandardScheme extends StandardScheme<GetJifenArgs> {
    GetJifenArgsStandardScheme() {
    }

    @Override
    public void read(TProtocol iprot, GetJifenArgs struct) throws TException {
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
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        // Reading the string is what makes the field present, since presence is
                        // tested as non-null.
                        struct.sessionId = iprot.readString();
                        struct.setSessionIdIsSet(true);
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
    public void write(TProtocol oprot, GetJifenArgs struct) throws TException {
        struct.validate();
        oprot.writeStructBegin(GetJifenArgs.STRUCT_DESC);
        // A null sessionId is omitted, so the written struct then holds only the stop marker.
        if (struct.sessionId != null) {
            oprot.writeFieldBegin(GetJifenArgs.SESSION_ID_FIELD_DESC);
            oprot.writeString(struct.sessionId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
