/*
 * Names the two fields of the checkUpdate reply and pairs each with its Thrift field id and wire
 * name. The static block indexes every constant by getFieldName in BY_NAME once all are built.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum CheckUpdateResultField {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");
    
    private static final Map<String, CheckUpdateResultField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap<>();
        Iterator<CheckUpdateResultField> iterator = EnumSet.allOf(CheckUpdateResultField.class).iterator();
        while (iterator.hasNext()) {
            CheckUpdateResultField field = iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    /**
     * Ids 0 and 1 match the ids in CheckUpdateResult's field headers.
     */
    private CheckUpdateResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
