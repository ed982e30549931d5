/*
 * Supplies a new tuple-format RecommendApp scheme on each getScheme call; RecommendApp registers
 * it under the TupleScheme class.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;
import com.jalvatia.v4.coupon.SchemeFactory;

class RecommendAppTupleSchemeFactory
  implements SchemeFactory
{
  public RecommendAppTupleScheme newScheme()
  {
    return new RecommendAppTupleScheme();
  }

  @Override
  public IScheme getScheme()
  {
    return newScheme();
  }
}
