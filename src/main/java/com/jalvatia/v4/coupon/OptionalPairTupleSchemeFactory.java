/*
 * Hands out a new OptionalPairTupleScheme on every getScheme call, so no scheme instance is
 * shared.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class OptionalPairTupleSchemeFactory implements SchemeFactory {
   public OptionalPairTupleScheme newScheme() {
      return new OptionalPairTupleScheme();
   }

   @Override
   public IScheme getScheme() {
      return this.newScheme();
   }
}
