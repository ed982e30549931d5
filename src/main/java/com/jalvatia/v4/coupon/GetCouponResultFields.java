/*
 * Names the single result field, success, with Thrift id 0 as used by GetCouponResult's
 * descriptor; byName maps the field name to the constant and is filled once when the enum loads.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetCouponResultFields {
	SUCCESS((short) 0, "success");

	private static final Map<String, GetCouponResultFields> byName = new HashMap();
	private final short thriftId;
	private final String fieldName;

	static {
		for (GetCouponResultFields field : EnumSet
				.allOf(GetCouponResultFields.class))
			byName.put(field.getFieldName(), field);
	}

	private GetCouponResultFields(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return this.fieldName;
	}
}
