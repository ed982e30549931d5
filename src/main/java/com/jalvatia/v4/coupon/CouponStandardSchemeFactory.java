/*
 * Supplies Coupon.read and write with a new CouponStandardScheme on every getScheme call, so no
 * scheme instance is shared between calls.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class CouponStandardSchemeFactory
  implements SchemeFactory
{
  public CouponStandardScheme newScheme()
  {
    return new CouponStandardScheme();
  }
  
  @Override
  public IScheme getScheme()
  {
    return newScheme();
  }
}
