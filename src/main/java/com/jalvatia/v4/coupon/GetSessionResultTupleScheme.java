/*
 * Serializes GetSessionResult in Thrift's tuple layout, where one presence bit stands in for field
 * ids and types. writeTupled writes the mask and then the string if set, and readTupled reverses
 * that. Both ends must agree on mask width and field order, because nothing else on the wire names
 * the field.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class GetSessionResultTupleScheme extends TupleScheme {

  @Override
  public void read(TProtocol prot, TBase withStruct) throws TException {
    readTupled(prot, (GetSessionResult) withStruct);
  }

  public void writeTupled(TProtocol prot, GetSessionResult struct) throws TException {
    // The cast only succeeds when the protocol is a TTupleProtocol.
    TTupleProtocol oprot = (TTupleProtocol) prot;
    // bit 0 tells whether success follows
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    // Writes exactly one bit, the width readTupled reads. For example, a mask with bit 0 clear
    // means no string follows.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess()) {
      oprot.writeString(struct.success);
    }
  }

  @Override
  public void write(TProtocol prot, TBase withStruct) throws TException {
    writeTupled(prot, (GetSessionResult) withStruct);
  }

  public void readTupled(TProtocol prot, GetSessionResult struct) throws TException {
    TTupleProtocol iprot = (TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(1);
    // A clear bit leaves success untouched, so a reused object keeps its old value.
    if (incoming.get(0)) {
      struct.success = iprot.readString();
      struct.setSuccessIsSet(true);
    }
  }
}
