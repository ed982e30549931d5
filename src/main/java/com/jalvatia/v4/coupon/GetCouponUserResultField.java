/*
 * Names the fields of the getCouponUser reply: success at id 0 and the exception at id 1 under the
 * wire name "e". The enum builds a name-to-constant map once when it is loaded.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetCouponUserResultField {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");
    
    /**
     * Keyed by wire name, so it holds "success" and "e", not the Java field names.
     */
    private static final Map<String, GetCouponUserResultField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap<>();
        for (GetCouponUserResultField field : EnumSet.allOf(GetCouponUserResultField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private GetCouponUserResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
