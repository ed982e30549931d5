/*
 * Reads and writes GetJifenResult in Thrift's field-tagged standard form. Reading loops field by
 * field until the type-0 stop marker. It accepts success only as an i32 and e only as a struct,
 * and skips anything else so unknown fields do not break decoding.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.TException;

class GetJifenResultStandardScheme extends StandardScheme<GetJifenResult> {
    GetJifenResultStandardScheme() {
    }

    @Override
    public void read(TProtocol iprot, GetJifenResult struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            switch (schemeField.id) {
                case (short) 0:
                    if (schemeField.type != (byte) 8) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        // Setting the presence bit here is what lets compareToTyped treat success
                        // as received; a bare assignment would leave it unset.
                        struct.success = iprot.readI32();
                        struct.setSuccessIsSet(true);
                        break;
                    }
                case (short) 1:
                    if (schemeField.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    // A fresh exception object is built and filled from the stream, replacing any
                    // earlier e.
                    struct.e = new SessionExpiredException();
                    struct.e.read(iprot);
                    struct.setEIsSet(true);
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot, GetJifenResult struct) throws TException {
        struct.validate();
        oprot.writeStructBegin(GetJifenResult.STRUCT_DESC);
        // success is written on every call whatever its presence bit, so a result that never set
        // it still sends 0; e is written only when non-null.
        oprot.writeFieldBegin(GetJifenResult.SUCCESS_FIELD_DESC);
        oprot.writeI32(struct.success);
        oprot.writeFieldEnd();
        if (struct.e != null) {
            oprot.writeFieldBegin(GetJifenResult.E_FIELD_DESC);
            struct.e.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
