/*
 * Encodes CheckUpdateResult in Thrift's tuple form: a two-bit presence set, bit 0 for success and
 * bit 1 for the exception, then each present nested struct in that order. Nested values go through
 * their own write and read on the same protocol, so they are encoded by the protocol's scheme too.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class CheckUpdateResultTupleScheme extends TupleScheme {

    // Untyped entry points delegate to the typed read and write below.
    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
        readValues(prot, (CheckUpdateResult) struct);
    }

    public void writeValues(TProtocol prot, CheckUpdateResult struct) throws TException {
        // The cast fails unless the protocol is a TTupleProtocol.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // One bit per field that follows in the stream.
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (struct.isSetException()) {
            optionals.set(1);
        }
        // Example: with only the exception set the bits are {1}, followed by the exception struct.
        oprot.writeBitSet(optionals, 2);
        if (struct.isSetSuccess()) {
            struct.success.write(oprot);
        }
        if (struct.isSetException()) {
            struct.exception.write(oprot);
        }
    }

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
        writeValues(prot, (CheckUpdateResult) struct);
    }

    public void readValues(TProtocol prot, CheckUpdateResult struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            // A new object is created before its read, so the nested read fills a fresh instance
            // in place of any earlier value.
            struct.success = new AppUpdate();
            struct.success.read(iprot);
            struct.setSuccessSet(true);
        }
        if (incoming.get(1)) {
            struct.exception = new SessionExpiredException();
            struct.exception.read(iprot);
            struct.setExceptionSet(true);
        }
    }
}
