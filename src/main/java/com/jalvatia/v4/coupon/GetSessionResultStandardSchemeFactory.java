package com.jalvatia.v4.coupon;

class GetSessionResultStandardSchemeFactory implements com.jalvatia.v4.bk.b {
  public GetSessionResultStandardSchemeFactory() {}

  public GetSessionResultStandardScheme getScheme() {
    return new GetSessionResultStandardScheme();
  }

  @Override
  public com.jalvatia.v4.bk.a b() {
    return getScheme();
  }
}
