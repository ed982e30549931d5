/*
 * Writes GetJifenArgs in Thrift's tuple form as a one-bit presence mask, followed by sessionId
 * only when that bit is set, and reads the same layout back. With no session id the stream holds
 * just the mask.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.TException;
import java.util.BitSet;

class GetJifenArgsTupleScheme extends TupleScheme<GetJifenArgs> {
    GetJifenArgsTupleScheme() {
    }

    @Override
    public void write(TProtocol prot, GetJifenArgs struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSessionId()) {
            optionals.set(0);
        }
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSessionId()) {
            oprot.writeString(struct.sessionId);
        }
    }

    @Override
    public void read(TProtocol prot, GetJifenArgs struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // When the bit is clear, struct.sessionId keeps whatever value it already had.
        if (iprot.readBitSet(1).get(0)) {
            struct.sessionId = iprot.readString();
            struct.setSessionIdIsSet(true);
        }
    }
}
