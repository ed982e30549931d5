/*
 * Names the single field of the getCouponUser arguments, pairing its Thrift id with its wire name.
 * A name-to-constant map is built once when the enum is loaded.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetCouponUserArgsField {
    SESSION_ID((short) 1, "sessionId");
    
    /**
     * Built from every constant in the static block; the names are distinct, so no entry
     * overwrites another.
     */
    private static final Map<String, GetCouponUserArgsField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap<>();
        for (GetCouponUserArgsField field : EnumSet.allOf(GetCouponUserArgsField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private GetCouponUserArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
