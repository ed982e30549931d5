package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bk.a;
import com.jalvatia.v4.bk.b;

class VisibilityResultStandardSchemeFactory implements b {
   public VisibilityResultStandardScheme newScheme() {
      return new VisibilityResultStandardScheme();
   }

   @Override
   public a b() {
      return this.newScheme();
   }
}
