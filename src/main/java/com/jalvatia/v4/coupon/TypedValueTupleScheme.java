package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bj.g;
import com.jalvatia.v4.bj.l;
import java.util.BitSet;

class TypedValueTupleScheme extends com.jalvatia.v4.bk.d {
   @Override
   public void a(g protocol, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
      readFields(protocol, (TypedValue) struct);
   }

   public void writeFields(g protocol, TypedValue value) throws com.jalvatia.v4.bh.g {
      l tuple = (l)protocol;
      BitSet present = new BitSet();
      if(value.isSetCode()) {
         present.set(0);
      }

      if(value.isSetMessage()) {
         present.set(1);
      }

      tuple.a(present, 2);
      if(value.isSetCode()) {
         tuple.a(value.code.getValue());
      }

      if(value.isSetMessage()) {
         tuple.a(value.message);
      }

   }

   @Override
   public void b(g protocol, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
      writeFields(protocol, (TypedValue) struct);
   }

   public void readFields(g protocol, TypedValue value) throws com.jalvatia.v4.bh.g {
      l tuple = (l)protocol;
      BitSet present = tuple.b(2);
      if(present.get(0)) {
         value.code = ValueEnum.findByValue(tuple.u());
         value.unsetCode(true);
      }

      if(present.get(1)) {
         value.message = tuple.x();
         value.unsetMessage(true);
      }

   }
}
