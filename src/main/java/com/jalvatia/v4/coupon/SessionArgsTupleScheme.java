/*
 * Serializes SessionArgs with the tuple protocol, which carries no field ids. A one-bit presence
 * mask is written first, followed by the sessionId string only when it is non-null. writeFields
 * and readFields must use the same mask width and field order.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class SessionArgsTupleScheme extends TupleScheme {
   @Override
   public void read(TProtocol protocol, TBase struct) throws TException {
      readFields(protocol, (SessionArgs) struct);
   }

   public void writeFields(TProtocol protocol, SessionArgs args) throws TException {
      // Fails the cast unless the protocol is a TTupleProtocol.
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      BitSet present = new BitSet();
      if(args.isSessionIdSet()) {
         present.set(0);
      }

      // Width 1 must match readBitSet(1) in readFields.
      tuple.writeBitSet(present, 1);
      if(args.isSessionIdSet()) {
         tuple.writeString(args.sessionId);
      }

   }

   @Override
   public void write(TProtocol protocol, TBase struct) throws TException {
      writeFields(protocol, (SessionArgs) struct);
   }

   public void readFields(TProtocol protocol, SessionArgs args) throws TException {
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      // With bit 0 clear, nothing more is read and sessionId keeps its current value.
      BitSet present = tuple.readBitSet(1);
      if(present.get(0)) {
         args.sessionId = tuple.readString();
         args.markSessionIdSet(true);
      }

   }
}
