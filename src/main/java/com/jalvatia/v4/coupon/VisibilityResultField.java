/*
 * Lists the two fields of VisibilityResult with their Thrift ids and wire names: success with id 0
 * and e with id 1. When the enum loads, byName indexes every constant by wire name so a field can
 * be found from that name.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VisibilityResultField {
   SUCCESS((short)0, "success"),
   E((short)1, "e");

   private static final Map<String, VisibilityResultField> byName = new HashMap();
   private final short thriftId;
   private final String fieldName;

   static {
     for( VisibilityResultField field : EnumSet.allOf(VisibilityResultField.class))
     {
       byName.put(field.getFieldName(), field);
     }
   }

   private VisibilityResultField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   public String getFieldName() {
      return this.fieldName;
   }
}
