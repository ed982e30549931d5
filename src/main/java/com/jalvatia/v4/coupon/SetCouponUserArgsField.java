/*
 * Lists the two fields of SetCouponUserArgs with their Thrift ids and wire names: sessionId with
 * id 1 and u with id 2. When the enum loads, byName indexes every constant by wire name so a field
 * can be found from that name.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SetCouponUserArgsField {
   SESSION_ID((short)1, "sessionId"),
   U((short)2, "u");

   private static final Map<String, SetCouponUserArgsField> byName = new HashMap();
   private final short thriftId;
   private final String fieldName;

   static {
     for( SetCouponUserArgsField field : EnumSet.allOf(SetCouponUserArgsField.class))
     {
       byName.put(field.getFieldName(), field);
     }
   }

   private SetCouponUserArgsField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   public String getFieldName() {
      return this.fieldName;
   }
}
