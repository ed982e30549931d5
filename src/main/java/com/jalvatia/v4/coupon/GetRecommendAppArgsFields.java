/*
 * Lists the struct's single field with its Thrift id and wire name. It also indexes the constants
 * by field name, in a static map filled from every constant when the enum loads.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** Fields of GetRecommendAppArgs. */
public enum GetRecommendAppArgsFields {
	APP_NAME((short) 1, "appName");

	private static final Map<String, GetRecommendAppArgsFields> byName = new HashMap<String, GetRecommendAppArgsFields>();

	static {
		for (GetRecommendAppArgsFields field : EnumSet.allOf(GetRecommendAppArgsFields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private final short thriftId;
	private final String fieldName;

	GetRecommendAppArgsFields(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}

}
