/*
 * Serializes GetSessionArgs in Thrift's tuple layout, where a one-bit presence mask replaces field
 * ids and types. writeTupled emits the mask and then phoneInfo if set, and readTupled reads the
 * mask and restores phoneInfo. Both sides must use the same field order and mask width, since
 * nothing else on the wire identifies fields.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class GetSessionArgsTupleScheme extends TupleScheme {

  @Override
  public void read(TProtocol prot, TBase withStruct) throws TException {
    readTupled(prot, (GetSessionArgs) withStruct);
  }

  public void writeTupled(TProtocol prot, GetSessionArgs struct) throws TException {
    // The cast only succeeds when the protocol really is a TTupleProtocol.
    TTupleProtocol oprot = (TTupleProtocol) prot;
    // bit 0 tells whether phoneInfo follows
    BitSet optionals = new BitSet();
    if (struct.isSetPhoneInfo()) {
      optionals.set(0);
    }
    // Writes exactly one bit, the width readTupled reads. For example, a mask with bit 0 set means
    // a RequestInfo struct follows.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetPhoneInfo()) {
      struct.phoneInfo.write(oprot);
    }
  }

  @Override
  public void write(TProtocol prot, TBase withStruct) throws TException {
    writeTupled(prot, (GetSessionArgs) withStruct);
  }

  public void readTupled(TProtocol prot, GetSessionArgs struct) throws TException {
    TTupleProtocol iprot = (TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(1);
    // A clear bit leaves phoneInfo untouched, so a reused object keeps its earlier value.
    if (incoming.get(0)) {
      struct.phoneInfo = new RequestInfo();
      struct.phoneInfo.read(iprot);
      struct.setPhoneInfoIsSet(true);
    }
  }
}
