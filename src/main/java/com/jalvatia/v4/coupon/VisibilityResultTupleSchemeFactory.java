package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bk.a;
import com.jalvatia.v4.bk.b;

class VisibilityResultTupleSchemeFactory implements b {
   public VisibilityResultTupleScheme newScheme() {
      return new VisibilityResultTupleScheme();
   }

   @Override
   public a b() {
      return this.newScheme();
   }
}
