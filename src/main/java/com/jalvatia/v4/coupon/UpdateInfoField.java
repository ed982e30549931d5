/*
 * Lists the two fields of AppUpdate with their Thrift ids and wire names: hasNewVersion as id 1
 * and downloadUrl as id 2. The static block indexes every constant by getFieldName in BY_NAME once
 * all are built.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum UpdateInfoField {
    HAS_NEW_VERSION((short) 1, "hasNewVersion"),
    DOWNLOAD_URL((short) 2, "downloadUrl");
    
    private static final Map<String, UpdateInfoField> BY_NAME;
    private final String fieldName;
    private final short thriftId;

    static {
        BY_NAME = new HashMap<>();
        Iterator<UpdateInfoField> iterator = EnumSet.allOf(UpdateInfoField.class).iterator();
        while (iterator.hasNext()) {
            UpdateInfoField field = iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private UpdateInfoField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
