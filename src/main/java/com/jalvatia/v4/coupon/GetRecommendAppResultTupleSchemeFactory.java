/*
 * Hands out a fresh GetRecommendAppResultTupleScheme on every getScheme call by delegating to
 * newScheme, so callers never share a scheme instance.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetRecommendAppResultTupleSchemeFactory implements SchemeFactory {
  public GetRecommendAppResultTupleSchemeFactory() {}

  public GetRecommendAppResultTupleScheme newScheme() {
    return new GetRecommendAppResultTupleScheme();
  }

  @Override
  public IScheme getScheme() {
    return newScheme();
  }
}
