/*
 * Serializes an AppException with the tuple protocol. A two-bit presence mask comes first, with
 * bit 0 for code and bit 1 for message. The mask is followed by the code's 32-bit enum value and
 * the message string, each only when set. readFields reads them back in the same order.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class TypedValueTupleScheme extends TupleScheme {
   @Override
   public void read(TProtocol protocol, TBase struct) throws TException {
      readFields(protocol, (AppException) struct);
   }

   public void writeFields(TProtocol protocol, AppException value) throws TException {
      // Fails the cast unless the protocol is a TTupleProtocol.
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      BitSet present = new BitSet();
      if(value.isSetCode()) {
         present.set(0);
      }

      if(value.isSetMessage()) {
         present.set(1);
      }

      tuple.writeBitSet(present, 2);
      if(value.isSetCode()) {
         // Only the enum's integer value goes on the wire; readFields turns it back into an enum
         // with ValueEnum.findByValue.
         tuple.writeI32(value.code.getValue());
      }

      if(value.isSetMessage()) {
         tuple.writeString(value.message);
      }

   }

   @Override
   public void write(TProtocol protocol, TBase struct) throws TException {
      writeFields(protocol, (AppException) struct);
   }

   public void readFields(TProtocol protocol, AppException value) throws TException {
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      // Width 2 must match writeBitSet(present, 2) in writeFields, or the following values are
      // read out of step.
      BitSet present = tuple.readBitSet(2);
      if(present.get(0)) {
         value.code = ValueEnum.findByValue(tuple.readI32());
         value.unsetCode(true);
      }

      if(present.get(1)) {
         value.message = tuple.readString();
         value.unsetMessage(true);
      }

   }
}
