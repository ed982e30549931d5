/*
 * Lists the single field of SessionArgs with its Thrift id 1 and wire name sessionId. When the
 * enum loads, byName indexes every constant by that wire name so a field can be found from its
 * name.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SessionArgsField {
   SESSION_ID((short)1, "sessionId");

   private static final Map<String, SessionArgsField> byName = new HashMap();
   private final short thriftId;
   private final String fieldName;

   static {
     for( SessionArgsField field : EnumSet.allOf(SessionArgsField.class))
     {
       byName.put(field.getFieldName(), field);
     }
   }

   private SessionArgsField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   public String getFieldName() {
      return this.fieldName;
   }
}
