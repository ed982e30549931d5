/*
 * Returns a new GetSessionResultTupleScheme from every getScheme call through newScheme, so each
 * caller gets a separate instance.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetSessionResultTupleSchemeFactory implements SchemeFactory {
  public GetSessionResultTupleSchemeFactory() {}

  public GetSessionResultTupleScheme newScheme() {
    return new GetSessionResultTupleScheme();
  }

  @Override
  public IScheme getScheme() {
    return newScheme();
  }
}
