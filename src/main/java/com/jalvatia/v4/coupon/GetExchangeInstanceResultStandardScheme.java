/*
 * Encodes and decodes GetExchangeInstanceResult with Thrift's field-tagged standard protocol,
 * where each field carries its id and type and a stop marker ends the struct. Reading accepts
 * fields in any order and skips unknown ids or mismatched types, so a stream carrying extra fields
 * stays readable.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.TException;
import java.util.ArrayList;
import java.util.Iterator;

class GetExchangeInstanceResultStandardScheme extends StandardScheme<GetExchangeInstanceResult> {
    GetExchangeInstanceResultStandardScheme() {
    }

    @Override
    public void read(TProtocol iprot, GetExchangeInstanceResult struct) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker that ends the struct, and validate runs only after all
            // fields are read.
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                struct.validate();
                return;
            }
            TList list;
            switch (schemeField.id) {
                case (short) 0:
                    // A field 0 that is not a list (type 15) is skipped rather than failing, and
                    // success keeps whatever it held.
                    if (schemeField.type != (byte) 15) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    // The list header gives the element count. The ArrayList is presized to it and
                    // filled by reading that many EntryInfo structs in order. An empty list yields
                    // an empty but non-null success, which still counts as set.
                    list = iprot.readListBegin();
                    struct.success = new ArrayList(list.size);
                    for (int index = 0; index < list.size; index++) {
                        EntryInfo entry = new EntryInfo();
                        entry.read(iprot);
                        struct.success.add(entry);
                    }
                    iprot.readListEnd();
                    struct.setSuccessIsSet(true);
                    break;
                case (short) 1:
                    if (schemeField.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    struct.e = new SessionExpiredException();
                    struct.e.read(iprot);
                    struct.setEIsSet(true);
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            // Closes each field, skipped ones included, before the next readFieldBegin.
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot, GetExchangeInstanceResult struct) throws TException {
        // Fields are written only when non-null, so an absent field is left out of the stream
        // entirely. The stop marker is written last either way, which makes an empty result a bare
        // struct.
        struct.validate();
        oprot.writeStructBegin(GetExchangeInstanceResult.STRUCT_DESC);
        if (struct.success != null) {
            oprot.writeFieldBegin(GetExchangeInstanceResult.SUCCESS_FIELD_DESC);
            // The list header declares element type 12 (struct) and the current size, and that
            // size must match the number of elements written next.
            oprot.writeListBegin(new TList((byte) 12, struct.success.size()));
            Iterator it = struct.success.iterator();
            while (it.hasNext()) {
                ((EntryInfo) it.next()).write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (struct.e != null) {
            oprot.writeFieldBegin(GetExchangeInstanceResult.E_FIELD_DESC);
            struct.e.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
