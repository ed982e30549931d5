package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

/**
 * Creates a new SessionArgsTupleScheme on each getScheme call, so no scheme instance is shared.
 */
class SessionArgsTupleSchemeFactory implements SchemeFactory {
   public SessionArgsTupleScheme newScheme() {
      return new SessionArgsTupleScheme();
   }

   @Override
   public IScheme getScheme() {
      return this.newScheme();
   }
}
