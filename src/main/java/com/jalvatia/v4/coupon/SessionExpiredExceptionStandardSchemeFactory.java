/*
 * Hands out a new standard-format SessionExpiredException scheme on every getScheme call; that
 * class registers it in its scheme map.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;
import com.jalvatia.v4.coupon.SchemeFactory;

class SessionExpiredExceptionStandardSchemeFactory
  implements SchemeFactory
{
  public SessionExpiredExceptionStandardScheme newScheme()
  {
    return new SessionExpiredExceptionStandardScheme();
  }

  @Override
  public IScheme getScheme()
  {
    return newScheme();
  }
}
