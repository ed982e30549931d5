/*
 * Names the two argument fields with their Thrift ids, 1 for sessionId and 2 for cate, matching
 * GetCouponArgs' descriptors; byName maps each field name to its constant and is filled once when
 * the enum loads.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetCouponArgsFields {
	SESSION_ID((short) 1, "sessionId"), CATE((short) 2, "cate");

	private static final Map<String, GetCouponArgsFields> byName = new HashMap();
	private final short thriftId;
	private final String fieldName;

	static {
		for (GetCouponArgsFields field : EnumSet.allOf(GetCouponArgsFields.class))
			byName.put(field.getFieldName(), field);
	}

	private GetCouponArgsFields(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return this.fieldName;
	}
}
