package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class GetSessionResult implements com.jalvatia.v4.bh.c, Serializable, Cloneable {
  static final com.jalvatia.v4.bj.k STRUCT_DESC = new com.jalvatia.v4.bj.k("getSession_result");

  static final com.jalvatia.v4.bj.c SUCCESS_FIELD_DESC = new com.jalvatia.v4.bj.c("success", (byte)11, (short)0);
  private static final Map<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b> SCHEMES;
  static {
    SCHEMES = new HashMap<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b>();
    SCHEMES.put(com.jalvatia.v4.bk.c.class, new GetSessionResultStandardSchemeFactory());
    SCHEMES.put(com.jalvatia.v4.bk.d.class, new GetSessionResultTupleSchemeFactory());
  }

  public String success;
  public static final Map<GetSessionResultField, com.jalvatia.v4.bi.b> META_DATA_MAP;
  static {
    Map<GetSessionResultField, com.jalvatia.v4.bi.b> tmpMap = new EnumMap<GetSessionResultField, com.jalvatia.v4.bi.b>(GetSessionResultField.class);
    tmpMap.put(GetSessionResultField.SUCCESS, new com.jalvatia.v4.bi.b("success", (byte)3, 
        new com.jalvatia.v4.bi.c((byte)11)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    com.jalvatia.v4.bi.b.a(GetSessionResult.class, (Map) META_DATA_MAP);
  }

  public GetSessionResult() {
  }

  @Override
  public void a(com.jalvatia.v4.bj.g iprot) throws com.jalvatia.v4.bh.g {
    SCHEMES.get(iprot.A()).b().a(iprot, this);
  }

  public void setSuccessIsSet(boolean value) {
    if (!value) {
      this.success = null;
    }
  }

  public boolean isSetSuccess() {
    return this.success != null;
  }

  public boolean equalsTo(GetSessionResult that) {
    if (that == null)
      return false;

    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && that.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (!this.success.equals(that.success))
        return false;
    }

    return true;
  }

  public int compareToTyped(GetSessionResult other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = com.jalvatia.v4.bh.d.a(this.success, other.success);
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
    return compareToTyped((GetSessionResult) other);
  }

  @Override
  public boolean equals(Object that) {
    return that != null && that instanceof GetSessionResult ? equalsTo((GetSessionResult) that) : false;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("getSession_result(");

    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

}
