/*
 * Serializes VisibilityResult with the tuple protocol. A two-bit presence mask is followed by
 * success and then the nested error struct, each only when its bit is set. Unlike the standard
 * scheme, this one leaves success out when its set flag is off. writeFields and readFields must
 * agree on the mask width and on the order of fields.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class VisibilityResultTupleScheme extends TupleScheme {
   @Override
   public void read(TProtocol protocol, TBase struct) throws TException {
      readFields(protocol, (VisibilityResult) struct);
   }

   public void writeFields(TProtocol protocol, VisibilityResult result) throws TException {
      // Fails the cast unless the protocol is a TTupleProtocol.
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      BitSet present = new BitSet();
      if(result.isSuccessSet()) {
         present.set(0);
      }

      if(result.isErrorSet()) {
         present.set(1);
      }

      // Bit 0 is success and bit 1 is error; the width 2 must match readBitSet(2) in readFields.
      tuple.writeBitSet(present, 2);
      if(result.isSuccessSet()) {
         tuple.writeBool(result.success);
      }

      if(result.isErrorSet()) {
         result.error.write(tuple);
      }

   }

   @Override
   public void write(TProtocol protocol, TBase struct) throws TException {
      writeFields(protocol, (VisibilityResult) struct);
   }

   public void readFields(TProtocol protocol, VisibilityResult result) throws TException {
      TTupleProtocol tuple = (TTupleProtocol)protocol;
      BitSet present = tuple.readBitSet(2);
      if(present.get(0)) {
         result.success = tuple.readBool();
         // Raising the flag after the read keeps isSuccessSet true, so a later write includes
         // success again.
         result.setSuccessSet(true);
      }

      if(present.get(1)) {
         // A fresh exception object receives the nested struct, replacing any earlier error.
         result.error = new SessionExpiredException();
         result.error.read(tuple);
         result.setErrorSet(true);
      }

   }
}
