/*
 * Encodes GetExchangeInstanceResult in Thrift's compact tuple form, where field ids and types are
 * not sent. A two-bit presence mask comes first, followed by only the present fields in a fixed
 * order. Writer and reader must agree on bit positions and field order for the stream to decode.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.TException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

class GetExchangeInstanceResultTupleScheme extends TupleScheme<GetExchangeInstanceResult> {
    GetExchangeInstanceResultTupleScheme() {
    }

    @Override
    public void write(TProtocol prot, GetExchangeInstanceResult struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit 0 marks success and bit 1 marks e. For example, a result with only e set writes the
        // mask {1}, followed by the exception alone.
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (struct.isSetE()) {
            optionals.set(1);
        }
        oprot.writeBitSet(optionals, 2);
        if (struct.isSetSuccess()) {
            // The list is sent as a bare 32-bit count followed by the elements, with no element
            // type tag.
            oprot.writeI32(struct.success.size());
            Iterator it = struct.success.iterator();
            while (it.hasNext()) {
                ((EntryInfo) it.next()).write(oprot);
            }
        }
        if (struct.isSetE()) {
            struct.e.write(oprot);
        }
    }

    @Override
    public void read(TProtocol prot, GetExchangeInstanceResult struct) throws TException {
        int index = 0;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Reads the same two-bit mask; any field whose bit is clear is left untouched on struct.
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            // The element type 12 is filled in locally, since the stream carries only the count.
            TList list = new TList((byte) 12, iprot.readI32());
            struct.success = new ArrayList(list.size);
            while (index < list.size) {
                EntryInfo entry = new EntryInfo();
                entry.read(iprot);
                struct.success.add(entry);
                index++;
            }
            struct.setSuccessIsSet(true);
        }
        if (incoming.get(1)) {
            struct.e = new SessionExpiredException();
            struct.e.read(iprot);
            struct.setEIsSet(true);
        }
    }
}
