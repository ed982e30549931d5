/*
 * Declares an enum with no constants, so the static block's loop over EnumSet.allOf runs zero
 * times and the name map stays empty. SessionExpiredException uses it as the key type of its
 * field-less metadata map.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum NoConstantField
{
    ;

    private static final Map<String, NoConstantField> BY_NAME = new HashMap();
    private String fieldName;

    static
    {
        final Iterator iterator = EnumSet.allOf(NoConstantField.class).iterator();
        while (iterator.hasNext()) {
            final NoConstantField field = (NoConstantField) iterator.next();
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    public String getFieldName() {
        return this.fieldName;
    }
}
