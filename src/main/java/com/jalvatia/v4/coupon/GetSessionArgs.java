/*
 * Carries the single phoneInfo argument, a RequestInfo struct, and moves it over Thrift. read and
 * write pick a factory from SCHEMES by the scheme class the protocol reports, and the scheme it
 * builds does the wire work. That scheme is GetSessionArgsStandardScheme or
 * GetSessionArgsTupleScheme, and it reads or sets the public phoneInfo field directly. Whether
 * phoneInfo is set means only whether it is non-null, and equality, ordering and toString all
 * follow that rule.
 */
package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class GetSessionArgs implements TBase, Serializable, Cloneable {
  static final TStruct STRUCT_DESC = new TStruct("getSession_args");

  /**
   * Header for field id 1 with wire type 12 (struct); the standard scheme writes it just before
   * the nested RequestInfo.
   */
  static final TField PHONE_INFO_FIELD_DESC = new TField("phoneInfo", (byte)12, (short)1);
  /**
   * Keyed by scheme class, holding the factory that builds the matching serializer; the static
   * block below fills it once with the standard and tuple factories.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
  static {
    SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    SCHEMES.put(StandardScheme.class, new GetSessionArgsStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new GetSessionArgsTupleSchemeFactory());
  }

  /**
   * Null means unset; both schemes assign it directly while reading.
   */
  public RequestInfo phoneInfo;
  public static final Map<GetSessionArgsField, FieldMetaData> META_DATA_MAP;
  static {
    // Metadata is keyed by the field enum: phoneInfo gets requirement code 3 and struct metadata
    // pointing at RequestInfo, and the frozen map is then registered globally for this class.
    Map<GetSessionArgsField, FieldMetaData> tmpMap = new EnumMap<GetSessionArgsField, FieldMetaData>(GetSessionArgsField.class);
    tmpMap.put(GetSessionArgsField.PHONE_INFO, new FieldMetaData("phoneInfo", (byte)3, 
        new StructMetaData((byte)12, RequestInfo.class)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSessionArgs.class, (Map) META_DATA_MAP);
  }

  public GetSessionArgs() {
  }

  public GetSessionArgs setPhoneInfo(RequestInfo phoneInfo) {
    this.phoneInfo = phoneInfo;
    return this;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Looks up the factory registered for the protocol's scheme class and lets a newly built
    // scheme fill this object in place.
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Passing false clears phoneInfo; passing true changes nothing, since being set only means being
   * non-null.
   */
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
    // Two instances are equal when both lack phoneInfo, or both have it and RequestInfo.isEqualTo
    // matches; one present and one absent gives false.
    if (this_present_phoneInfo || that_present_phoneInfo) {
      if (!(this_present_phoneInfo && that_present_phoneInfo))
        return false;
      if (!this.phoneInfo.isEqualTo(that.phoneInfo))
        return false;
    }

    return true;
  }

  /**
   * Orders by class name first, then unset before set, then by phoneInfo itself. For example, an
   * instance with phoneInfo null against one with it set yields false.compareTo(true), a negative
   * value.
   */
  public int compareToTyped(GetSessionArgs other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Boolean ordering puts false before true, so unset instances sort first.
    lastComparison = Boolean.valueOf(isSetPhoneInfo()).compareTo(other.isSetPhoneInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPhoneInfo()) {
      lastComparison = TBaseHelper.compareTo(this.phoneInfo, other.phoneInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public void validate() throws TException {
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Mirrors read: the scheme chosen by the protocol's scheme class serializes this object.
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public int compareTo(Object other) {
    return compareToTyped((GetSessionArgs) other);
  }

  @Override
  public boolean equals(Object that) {
    // Null or any other type gives false; otherwise the typed equalsTo decides.
    return that != null && that instanceof GetSessionArgs ? equalsTo((GetSessionArgs) that) : false;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    // Gives getSession_args(phoneInfo:null) when unset, or embeds the RequestInfo's own string
    // otherwise.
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
