/*
 * Hands out a new tuple-format SessionExpiredException scheme on every getScheme call; it is
 * registered under the TupleScheme class.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;
import com.jalvatia.v4.coupon.SchemeFactory;

class SessionExpiredExceptionTupleSchemeFactory
  implements SchemeFactory
{
  public SessionExpiredExceptionTupleScheme newScheme()
  {
    return new SessionExpiredExceptionTupleScheme();
  }

  @Override
  public IScheme getScheme()
  {
    return newScheme();
  }
}
