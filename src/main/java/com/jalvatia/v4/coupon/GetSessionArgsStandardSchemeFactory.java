package com.jalvatia.v4.coupon;

class GetSessionArgsStandardSchemeFactory implements com.jalvatia.v4.bk.b {
  public GetSessionArgsStandardSchemeFactory() {}

  public GetSessionArgsStandardScheme getScheme() {
    return new GetSessionArgsStandardScheme();
  }

  @Override
  public com.jalvatia.v4.bk.a b() {
    return getScheme();
  }
}
