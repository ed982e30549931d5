/*
 * Encodes AppUpdate in Thrift's tuple form: a two-bit presence set, bit 0 for hasNewVersion and
 * bit 1 for downloadUrl, then the flagged values in that order. Writer and reader must agree on
 * this order because the stream carries no field ids.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class UpdateInfoTupleScheme extends TupleScheme {

    // Untyped entry points delegate to the typed read and write below.
    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
        readValues(prot, (AppUpdate) struct);
    }

    public void writeValues(TProtocol prot, AppUpdate struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // One bit per field that follows in the stream.
        BitSet optionals = new BitSet();
        // Bit 0 follows whatever isHasNewVersion returns, so the bool is written only when that
        // call returns true.
        if (struct.isHasNewVersion()) {
            optionals.set(0);
        }
        if (struct.isSetDownloadUrl()) {
            optionals.set(1);
        }
        oprot.writeBitSet(optionals, 2);
        if (struct.isHasNewVersion()) {
            oprot.writeBool(struct.hasNewVersion);
        }
        if (struct.isSetDownloadUrl()) {
            oprot.writeString(struct.downloadUrl);
        }
    }

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
        writeValues(prot, (AppUpdate) struct);
    }

    public void readValues(TProtocol prot, AppUpdate struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Example: bits {0,1} mean a bool and then a string follow; empty bits mean nothing
        // follows and both fields keep their earlier values.
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            struct.hasNewVersion = iprot.readBool();
            struct.setHasNewVersion(true);
        }
        if (incoming.get(1)) {
            struct.downloadUrl = iprot.readString();
            struct.setDownloadUrlIsSet(true);
        }
    }
}
