package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bk.a;
import com.jalvatia.v4.bk.b;

class SessionArgsTupleSchemeFactory implements b {
   public SessionArgsTupleScheme newScheme() {
      return new SessionArgsTupleScheme();
   }

   @Override
   public a b() {
      return this.newScheme();
   }
}
