/*
 * Describes the one field of the getSession result struct, pairing Thrift id 0 with the name
 * success. At class load every constant is indexed by that name in BY_NAME.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GetSessionResultField {
  SUCCESS((short)0, "success");

  private static final Map<String, GetSessionResultField> BY_NAME = new HashMap<String, GetSessionResultField>();

  static {
    // Keys are field names, so two constants sharing a name would leave only the later one stored.
    for (GetSessionResultField field : EnumSet.allOf(GetSessionResultField.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private final short thriftId;
  private final String fieldName;

  GetSessionResultField(short thriftId, String fieldName) {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  public String getFieldName() {
    return fieldName;
  }

}
