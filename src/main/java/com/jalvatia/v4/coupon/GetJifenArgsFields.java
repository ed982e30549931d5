/*
 * Names the single getJifen argument field, sessionId with Thrift id 1; the enum keys
 * GetJifenArgs.metaDataMap.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetJifenArgsFields {
    SESSION_ID((short) 1, "sessionId");
    
    private static final Map<String, GetJifenArgsFields> byName = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        // Fills byName from every constant once at class load, keyed by field name.
        Iterator i = EnumSet.allOf(GetJifenArgsFields.class).iterator();
        while (i.hasNext()) {
            GetJifenArgsFields field = (GetJifenArgsFields) i.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private GetJifenArgsFields(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
