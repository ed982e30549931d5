/*
 * Enumerates the five wire fields of RecommendApp, each pairing a Thrift field id with its wire
 * name. The ids and names match RecommendApp's field descriptors. Once every constant exists, the
 * static block fills a map from wire name to constant.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum RecommendAppFields
{
  NAME((short) 1, "name"), 
  DETAIL((short) 2, "detail"), 
  ICON((short) 3, "icon"), 
  URL_IPHONE((short) 4, "url_iphone"), 
  URL_ANDROID((short) 5, "url_android");

  private static final Map<String, RecommendAppFields> BY_NAME = new HashMap();
  private final short thriftId;
  private final String fieldName;

  static
  {
    Iterator iterator = EnumSet.allOf(RecommendAppFields.class).iterator();
    while (iterator.hasNext())
    {
      RecommendAppFields field = (RecommendAppFields)iterator.next();
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private RecommendAppFields(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  public String getFieldName()
  {
    return this.fieldName;
  }
}
