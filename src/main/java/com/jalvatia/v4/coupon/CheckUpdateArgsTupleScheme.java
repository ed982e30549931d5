/*
 * Encodes CheckUpdateArgs in Thrift's tuple form: a two-bit presence set, then the present
 * strings, with no field headers or stop marker. Writer and reader must agree on the order, bit 0
 * for version and bit 1 for sessionId, because nothing else in the stream identifies a value.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class CheckUpdateArgsTupleScheme extends TupleScheme {

    // Untyped entry points delegate to the typed read and write below.
    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
        readValues(prot, (CheckUpdateArgs) struct);
    }

    public void writeValues(TProtocol prot, CheckUpdateArgs struct) throws TException {
        // The cast fails with ClassCastException unless the protocol is a TTupleProtocol.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // One bit per field that follows in the stream.
        BitSet optionals = new BitSet();
        if (struct.isSetVersion()) {
            optionals.set(0);
        }
        if (struct.isSetSessionId()) {
            optionals.set(1);
        }
        // Example: with only sessionId set the bits are {1}, followed by a single string.
        oprot.writeBitSet(optionals, 2);
        if (struct.isSetVersion()) {
            oprot.writeString(struct.version);
        }
        if (struct.isSetSessionId()) {
            oprot.writeString(struct.sessionId);
        }
    }

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
        writeValues(prot, (CheckUpdateArgs) struct);
    }

    public void readValues(TProtocol prot, CheckUpdateArgs struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Strings are read in the same bit order they were written, and absent fields keep their
        // earlier values.
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            struct.version = iprot.readString();
            struct.setVersionSet(true);
        }
        if (incoming.get(1)) {
            struct.sessionId = iprot.readString();
            struct.setSessionIdSet(true);
        }
    }
}
