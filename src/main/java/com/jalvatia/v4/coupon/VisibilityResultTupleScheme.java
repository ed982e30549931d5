package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bj.g;
import com.jalvatia.v4.bj.l;
import java.util.BitSet;

class VisibilityResultTupleScheme extends com.jalvatia.v4.bk.d {
   @Override
   public void a(g protocol, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
      readFields(protocol, (VisibilityResult) struct);
   }

   public void writeFields(g protocol, VisibilityResult result) throws com.jalvatia.v4.bh.g {
      l tuple = (l)protocol;
      BitSet present = new BitSet();
      if(result.isSuccessSet()) {
         present.set(0);
      }

      if(result.isErrorSet()) {
         present.set(1);
      }

      tuple.a(present, 2);
      if(result.isSuccessSet()) {
         tuple.a(result.success);
      }

      if(result.isErrorSet()) {
         result.error.b(tuple);
      }

   }

   @Override
   public void b(g protocol, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
      writeFields(protocol, (VisibilityResult) struct);
   }

   public void readFields(g protocol, VisibilityResult result) throws com.jalvatia.v4.bh.g {
      l tuple = (l)protocol;
      BitSet present = tuple.b(2);
      if(present.get(0)) {
         result.success = tuple.r();
         result.setSuccessSet(true);
      }

      if(present.get(1)) {
         result.error = new SessionExpiredException();
         result.error.a(tuple);
         result.setErrorSet(true);
      }

   }
}
