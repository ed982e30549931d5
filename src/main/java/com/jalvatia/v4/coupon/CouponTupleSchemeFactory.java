/*
 * Supplies a new CouponTupleScheme on each getScheme call; Coupon uses this factory when a
 * protocol reports TupleScheme.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class CouponTupleSchemeFactory
  implements SchemeFactory
{
  public CouponTupleScheme newScheme()
  {
    return new CouponTupleScheme();
  }
  
  @Override
  public IScheme getScheme()
  {
    return newScheme();
  }
}
