/*
 * Enumerates the fields of GetRecommendAppResult with their Thrift ids and names. The static block
 * indexes every constant by name in BY_NAME.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RecommendAppField
{
  SUCCESS((short) 0, "success");
  
  /**
   * An enum's static fields initialize after its constants, so this map is filled only once all
   * constants exist.
   */
  private static final Map<String, RecommendAppField> BY_NAME = new HashMap();
  private final short thriftCode;
  private final String fieldName;
  
  private RecommendAppField(short thriftCode, String fieldName)
  {
    this.thriftCode = thriftCode;
    this.fieldName = fieldName;
  }
  
  public String getFieldName()
  {
    return this.fieldName;
  }
  
  static
  {
    for (RecommendAppField field : EnumSet.allOf(RecommendAppField.class)) {
      BY_NAME.put(field.getFieldName(), field);
    }
  }
}
