package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class GetSessionArgs implements com.jalvatia.v4.bh.c, Serializable, Cloneable {
  static final com.jalvatia.v4.bj.k STRUCT_DESC = new com.jalvatia.v4.bj.k("getSession_args");

  static final com.jalvatia.v4.bj.c PHONE_INFO_FIELD_DESC = new com.jalvatia.v4.bj.c("phoneInfo", (byte)12, (short)1);
  private static final Map<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b> SCHEMES;
  static {
    SCHEMES = new HashMap<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b>();
    SCHEMES.put(com.jalvatia.v4.bk.c.class, new GetSessionArgsStandardSchemeFactory());
    SCHEMES.put(com.jalvatia.v4.bk.d.class, new GetSessionArgsTupleSchemeFactory());
  }

  public RequestInfo phoneInfo;
  public static final Map<GetSessionArgsField, com.jalvatia.v4.bi.b> META_DATA_MAP;
  static {
    Map<GetSessionArgsField, com.jalvatia.v4.bi.b> tmpMap = new EnumMap<GetSessionArgsField, com.jalvatia.v4.bi.b>(GetSessionArgsField.class);
    tmpMap.put(GetSessionArgsField.PHONE_INFO, new com.jalvatia.v4.bi.b("phoneInfo", (byte)3, 
        new com.jalvatia.v4.bi.e((byte)12, RequestInfo.class)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    com.jalvatia.v4.bi.b.a(GetSessionArgs.class, (Map) META_DATA_MAP);
  }

  public GetSessionArgs() {
  }

  public GetSessionArgs setPhoneInfo(RequestInfo phoneInfo) {
    this.phoneInfo = phoneInfo;
    return this;
  }

  @Override
  public void a(com.jalvatia.v4.bj.g iprot) throws com.jalvatia.v4.bh.g {
    SCHEMES.get(iprot.A()).b().a(iprot, this);
  }

  public void setPhoneInfoIsSet(boolean value) {
    if (!value) {
      this.phoneInfo = null;
    }
  }

  public boolean isSetPhoneInfo() {
    return this.phoneInfo != null;
  }

  public boolean equalsTo(GetSessionArgs that) {
    if (that == null)
      return false;

    boolean this_present_phoneInfo = true && this.isSetPhoneInfo();
    boolean that_present_phoneInfo = true && that.isSetPhoneInfo();
    if (this_present_phoneInfo || that_present_phoneInfo) {
      if (!(this_present_phoneInfo && that_present_phoneInfo))
        return false;
      if (!this.phoneInfo.a(that.phoneInfo))
        return false;
    }

    return true;
  }

  public int compareToTyped(GetSessionArgs other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetPhoneInfo()).compareTo(other.isSetPhoneInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPhoneInfo()) {
      lastComparison = com.jalvatia.v4.bh.d.a(this.phoneInfo, other.phoneInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public void validate() throws com.jalvatia.v4.bh.g {
  }

  @Override
  public void b(com.jalvatia.v4.bj.g oprot) throws com.jalvatia.v4.bh.g {
    SCHEMES.get(oprot.A()).b().b(oprot, this);
  }

  @Override
  public int compareTo(Object other) {
    return compareToTyped((GetSessionArgs) other);
  }

  @Override
  public boolean equals(Object that) {
    return that != null && that instanceof GetSessionArgs ? equalsTo((GetSessionArgs) that) : false;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("getSession_args(");

    sb.append("phoneInfo:");
    if (this.phoneInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.phoneInfo);
    }
    sb.append(")");
    return sb.toString();
  }

}
