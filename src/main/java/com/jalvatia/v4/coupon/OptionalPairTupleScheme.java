/*
 * Serializes a GetJifenResult with Thrift's tuple protocol, which carries no field ids, so field
 * presence travels in a leading bit mask. read and write cast the generic struct and delegate to
 * readFields and writeFields. Those two must agree on mask width, bit positions and field order:
 * bit 0 is success, bit 1 is e.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class OptionalPairTupleScheme extends TupleScheme {
   @Override
   public void read(TProtocol protocol, TBase struct) throws TException {
      readFields(protocol, (GetJifenResult) struct);
   }

   public void writeFields(TProtocol protocol, GetJifenResult result) throws TException {
      // Fails the cast unless the caller passes a TTupleProtocol.
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      // Leading bit set marks which optional fields follow.
      BitSet present = new BitSet();
      if(result.isSetSuccess()) {
         present.set(0);
      }

      if(result.isSetE()) {
         present.set(1);
      }

      // Width 2 must match readBitSet(2) in readFields. For example, a result with only e set
      // writes a mask with bit 1 alone, then just the nested struct.
      tuple.writeBitSet(present, 2);
      if(result.isSetSuccess()) {
         tuple.writeI32(result.success);
      }

      if(result.isSetE()) {
         result.e.write(tuple);
      }

   }

   @Override
   public void write(TProtocol protocol, TBase struct) throws TException {
      writeFields(protocol, (GetJifenResult) struct);
   }

   public void readFields(TProtocol protocol, GetJifenResult result) throws TException {
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      BitSet present = tuple.readBitSet(2);
      if(present.get(0)) {
         result.success = tuple.readI32();
         result.setSuccessIsSet(true);
      }

      if(present.get(1)) {
         // A fresh object receives the nested struct, so any earlier e value is replaced rather
         // than merged.
         result.e = new SessionExpiredException();
         result.e.read(tuple);
         result.setEIsSet(true);
      }

   }
}
