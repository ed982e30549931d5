package com.jalvatia.v4.coupon;

class CouponStandardSchemeFactory
  implements com.jalvatia.v4.bk.b
{
  public CouponStandardScheme newScheme()
  {
    return new CouponStandardScheme();
  }
  
  @Override
  public com.jalvatia.v4.bk.a b()
  {
    return newScheme();
  }
}
