/*
 * Enumerates two wire fields, code with id 1 and message with id 2, and each constant holds its
 * Thrift field id and wire name. Once all constants are constructed, the static block indexes them
 * by wire name.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ResultField
{
    CODE((short) 1, "code"), 
    MESSAGE((short) 2, "message");

    private static final Map<String, ResultField> BY_NAME = new HashMap();
    private final short thriftId;
    private final String fieldName;

    static
    {
        final Iterator iterator = EnumSet.allOf(ResultField.class).iterator();
        while (iterator.hasNext()) {
            final ResultField field = (ResultField) iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private ResultField(final short thriftId, final String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
