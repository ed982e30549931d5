package com.jalvatia.v4.coupon;

class GetSessionResultTupleSchemeFactory implements com.jalvatia.v4.bk.b {
  public GetSessionResultTupleSchemeFactory() {}

  public GetSessionResultTupleScheme getScheme() {
    return new GetSessionResultTupleScheme();
  }

  @Override
  public com.jalvatia.v4.bk.a b() {
    return getScheme();
  }
}
