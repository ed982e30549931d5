/*
 * Builds a new GetSessionArgsStandardScheme on every getScheme call through newScheme, so no
 * scheme instance is shared.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetSessionArgsStandardSchemeFactory implements SchemeFactory {
  public GetSessionArgsStandardSchemeFactory() {}

  public GetSessionArgsStandardScheme newScheme() {
    return new GetSessionArgsStandardScheme();
  }

  @Override
  public IScheme getScheme() {
    return newScheme();
  }
}
