package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class SessionStandardSchemeFactory implements SchemeFactory {
  public SessionStandardSchemeFactory() {}

  public GetRecommendAppResultTupleScheme newScheme() {
    return new GetRecommendAppResultTupleScheme();
  }

  @Override
  public IScheme getScheme() {
    return newScheme();
  }
}
