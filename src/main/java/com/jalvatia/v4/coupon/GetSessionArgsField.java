/*
 * Describes the one field of the getSession args struct, pairing Thrift id 1 with the name
 * phoneInfo. When the enum loads it indexes every constant by that name in BY_NAME.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetSessionArgsField {
  PHONE_INFO((short)1, "phoneInfo");

  private static final Map<String, GetSessionArgsField> BY_NAME = new HashMap<String, GetSessionArgsField>();

  static {
    // Keys are field names, so two constants sharing a name would leave only the later one in the
    // map.
    for (GetSessionArgsField field : EnumSet.allOf(GetSessionArgsField.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  GetSessionArgsField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  public String getFieldName() {
    return fieldName;
  }

}
