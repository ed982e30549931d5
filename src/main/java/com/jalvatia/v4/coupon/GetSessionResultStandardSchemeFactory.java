/*
 * Builds a new GetSessionResultStandardScheme for every getScheme call via newScheme, so no scheme
 * instance is shared.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetSessionResultStandardSchemeFactory implements SchemeFactory {
  public GetSessionResultStandardSchemeFactory() {}

  public GetSessionResultStandardScheme newScheme() {
    return new GetSessionResultStandardScheme();
  }

  @Override
  public IScheme getScheme() {
    return newScheme();
  }
}
