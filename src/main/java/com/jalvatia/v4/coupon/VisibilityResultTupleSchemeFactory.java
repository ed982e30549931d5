package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

/**
 * Creates a new VisibilityResultTupleScheme on each getScheme call, so no scheme instance is
 * shared.
 */
class VisibilityResultTupleSchemeFactory implements SchemeFactory {
   public VisibilityResultTupleScheme newScheme() {
      return new VisibilityResultTupleScheme();
   }

   @Override
   public IScheme getScheme() {
      return this.newScheme();
   }
}
