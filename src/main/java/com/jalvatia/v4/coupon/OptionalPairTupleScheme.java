package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bj.g;
import com.jalvatia.v4.bj.l;
import java.util.BitSet;

class OptionalPairTupleScheme extends com.jalvatia.v4.bk.d {
   @Override
   public void a(g protocol, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
      readFields(protocol, (GetJifenResult) struct);
   }

   public void writeFields(g protocol, GetJifenResult result) throws com.jalvatia.v4.bh.g {
      l tuple = (l)protocol;
      // Leading bit set marks which optional fields follow.
      BitSet present = new BitSet();
      if(result.isSetSuccess()) {
         present.set(0);
      }

      if(result.isSetError()) {
         present.set(1);
      }

      tuple.a(present, 2);
      if(result.isSetSuccess()) {
         tuple.a(result.success);
      }

      if(result.isSetError()) {
         result.error.b(tuple);
      }

   }

   @Override
   public void b(g protocol, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
      writeFields(protocol, (GetJifenResult) struct);
   }

   public void readFields(g protocol, GetJifenResult result) throws com.jalvatia.v4.bh.g {
      l tuple = (l)protocol;
      BitSet present = tuple.b(2);
      if(present.get(0)) {
         result.success = tuple.u();
         result.setSuccessIsSet(true);
      }

      if(present.get(1)) {
         result.error = new SessionExpiredException();
         result.error.a(tuple);
         result.setErrorIsSet(true);
      }

   }
}
