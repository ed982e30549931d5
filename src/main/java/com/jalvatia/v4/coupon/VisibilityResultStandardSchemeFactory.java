package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

/**
 * Creates a new VisibilityResultStandardScheme on each getScheme call, so no scheme instance is
 * shared.
 */
class VisibilityResultStandardSchemeFactory implements SchemeFactory {
   public VisibilityResultStandardScheme newScheme() {
      return new VisibilityResultStandardScheme();
   }

   @Override
   public IScheme getScheme() {
      return this.newScheme();
   }
}
