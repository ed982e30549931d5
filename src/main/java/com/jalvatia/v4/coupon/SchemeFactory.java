package com.jalvatia.v4.coupon;

/** The scheme factory the structs' scheme maps hold: libthrift's, under the name the struct files import. */
interface SchemeFactory extends org.apache.thrift.scheme.SchemeFactory {
}
