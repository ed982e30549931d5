package com.jalvatia.v4.coupon;

class CouponTupleSchemeFactory
  implements com.jalvatia.v4.bk.b
{
  public CouponTupleScheme newScheme()
  {
    return new CouponTupleScheme();
  }
  
  @Override
  public com.jalvatia.v4.bk.a b()
  {
    return newScheme();
  }
}
