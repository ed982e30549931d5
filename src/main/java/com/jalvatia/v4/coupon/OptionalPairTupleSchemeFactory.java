package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bk.a;
import com.jalvatia.v4.bk.b;

class OptionalPairTupleSchemeFactory implements b {
   public OptionalPairTupleScheme newScheme() {
      return new OptionalPairTupleScheme();
   }

   @Override
   public a b() {
      return this.newScheme();
   }
}
