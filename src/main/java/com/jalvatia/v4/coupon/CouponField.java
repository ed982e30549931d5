/*
 * Lists the eleven coupon fields, each with the wire id and name that match Coupon's TField
 * descriptors, and builds a name-to-constant map once at class load.
 */
package com.jalvatia.v4.coupon;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CouponField
{
  CID((short)1, "cid"),
  NAME((short)2, "name"),
  TYPE((short)3, "type"),
  PRICE((short)4, "price"),
  VALIDATE_TIME((short)5, "validate_time"),
  BEGIN_TIME((short)6, "begin_time"),
  END_TIME((short)7, "end_time"),
  BIG_IMAGE((short)8, "big_image"),
  SMALL_IMAGE((short)9, "small_image"),
  ISFAVORITE((short)10, "isfavorite"),
  CATE((short)11, "cate");
  
  /**
   * Filled by the static block rather than the constructor, because enum constants are constructed
   * before static fields like this one are initialized.
   */
  private static final Map<String, CouponField> byName = new HashMap<String, CouponField>();
  private final short thriftId;
  private final String fieldName;
  
  static
  {
    for (CouponField field : EnumSet.allOf(CouponField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
  
  CouponField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }
  
  public String getFieldName()
  {
    return this.fieldName;
  }
}
