package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

/**
 * Creates a new SessionArgsStandardScheme on each getScheme call, so no scheme instance is shared
 * between calls.
 */
class SessionArgsStandardSchemeFactory implements SchemeFactory {
   public SessionArgsStandardScheme newScheme() {
      return new SessionArgsStandardScheme();
   }

   @Override
   public IScheme getScheme() {
      return this.newScheme();
   }
}
