/*
 * Returns a new GetSessionArgsTupleScheme on every getScheme call via newScheme, so each caller
 * gets its own instance.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.scheme.IScheme;

class GetSessionArgsTupleSchemeFactory implements SchemeFactory {
  public GetSessionArgsTupleSchemeFactory() {}

  public GetSessionArgsTupleScheme newScheme() {
    return new GetSessionArgsTupleScheme();
  }

  @Override
  public IScheme getScheme() {
    return newScheme();
  }
}
