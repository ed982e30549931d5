/*
 * Lists the two getJifen result fields, success at Thrift id 0 and e at id 1, which serve as keys
 * of GetJifenResult.metaDataMap.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetJifenResultFields {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");
    
    private static final Map<String, GetJifenResultFields> byName = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        // Maps each constant's field name to the constant once, when the enum loads.
        Iterator i = EnumSet.allOf(GetJifenResultFields.class).iterator();
        while (i.hasNext()) {
            GetJifenResultFields field = (GetJifenResultFields) i.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private GetJifenResultFields(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
