package com.jalvatia.v4.coupon;

import org.apache.thrift.TFieldIdEnum;

/**
 * libthrift's TBase as the structs of this package implement it. They keep read, write and compareTo, all the
 * client and its server need; the generated field-by-id access, deepCopy and clear were stripped from them,
 * so here they refuse.
 */
interface TBase extends org.apache.thrift.TBase {
	@Override
	default TFieldIdEnum fieldForId(int fieldId) {
		throw new UnsupportedOperationException("fieldForId");
	}

	@Override
	default boolean isSet(TFieldIdEnum field) {
		throw new UnsupportedOperationException("isSet");
	}

	@Override
	default Object getFieldValue(TFieldIdEnum field) {
		throw new UnsupportedOperationException("getFieldValue");
	}

	@Override
	default void setFieldValue(TFieldIdEnum field, Object value) {
		throw new UnsupportedOperationException("setFieldValue");
	}

	@Override
	default org.apache.thrift.TBase deepCopy() {
		throw new UnsupportedOperationException("deepCopy");
	}

	@Override
	default void clear() {
		throw new UnsupportedOperationException("clear");
	}
}
