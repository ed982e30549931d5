/*
 * Names the two fields of the checkUpdate arguments and pairs each with its Thrift field id and
 * wire name. The static block runs after every constant exists and fills BY_NAME, keyed by
 * getFieldName.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum CheckUpdateArgsField {
    VERSION((short) 1, "version"),
    SESSION_ID((short) 2, "sessionId");
    
    private static final Map<String, CheckUpdateArgsField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap<>();
        Iterator<CheckUpdateArgsField> iterator = EnumSet.allOf(CheckUpdateArgsField.class).iterator();
        while (iterator.hasNext()) {
            CheckUpdateArgsField field = iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    /**
     * Ids 1 and 2 match the ids in CheckUpdateArgs's field headers.
     */
    private CheckUpdateArgsField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
