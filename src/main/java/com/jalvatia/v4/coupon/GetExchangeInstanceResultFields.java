/*
 * Enumerates the two fields of GetExchangeInstanceResult with their Thrift ids (0 and 1) and
 * names; the enum is the key type of that class's metaDataMap.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum GetExchangeInstanceResultFields {
    SUCCESS((short) 0, "success"),
    E((short) 1, "e");
    
    private static final Map<String, GetExchangeInstanceResultFields> byName = new HashMap();
    private final String fieldName;
    private final short thriftId;

    static {
        // Indexes every constant by its field name once, when the enum class loads.
        Iterator it = EnumSet.allOf(GetExchangeInstanceResultFields.class).iterator();
        while (it.hasNext()) {
            GetExchangeInstanceResultFields field = (GetExchangeInstanceResultFields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private GetExchangeInstanceResultFields(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
