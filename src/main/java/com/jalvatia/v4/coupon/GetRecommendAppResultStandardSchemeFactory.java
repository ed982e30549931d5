/*
 * Supplies the standard scheme for GetRecommendAppResult, returning a new scheme object on every
 * getScheme call.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;
import com.jalvatia.v4.coupon.SchemeFactory;

class GetRecommendAppResultStandardSchemeFactory
  implements SchemeFactory
{
  public GetRecommendAppResultStandardScheme newScheme()
  {
    return new GetRecommendAppResultStandardScheme();
  }
  
  @Override
  public IScheme getScheme()
  {
    return newScheme();
  }
}
