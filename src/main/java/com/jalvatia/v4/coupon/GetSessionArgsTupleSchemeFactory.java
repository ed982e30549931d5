package com.jalvatia.v4.coupon;

class GetSessionArgsTupleSchemeFactory implements com.jalvatia.v4.bk.b {
  public GetSessionArgsTupleSchemeFactory() {}

  public GetSessionArgsTupleScheme getScheme() {
    return new GetSessionArgsTupleScheme();
  }

  @Override
  public com.jalvatia.v4.bk.a b() {
    return getScheme();
  }
}
