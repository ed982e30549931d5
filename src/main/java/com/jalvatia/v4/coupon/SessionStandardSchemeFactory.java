package com.jalvatia.v4.coupon;

class SessionStandardSchemeFactory implements com.jalvatia.v4.bk.b {
  public SessionStandardSchemeFactory() {}

  public GetRecommendAppResultTupleScheme getScheme() {
    return new GetRecommendAppResultTupleScheme();
  }

  @Override
  public com.jalvatia.v4.bk.a b() {
    return getScheme();
  }
}
