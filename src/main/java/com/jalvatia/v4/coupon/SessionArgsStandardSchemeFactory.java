package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bk.a;
import com.jalvatia.v4.bk.b;

class SessionArgsStandardSchemeFactory implements b {
   public SessionArgsStandardScheme newScheme() {
      return new SessionArgsStandardScheme();
   }

   @Override
   public a b() {
      return this.newScheme();
   }
}
