/*
 * Carries the getSession reply, a single string in success, and moves it over Thrift. read and
 * write choose a factory from SCHEMES by the protocol's scheme class, and
 * GetSessionResultStandardScheme or GetSessionResultTupleScheme then reads or sets success
 * directly. A null success counts as unset, and equality, ordering and toString all go by that.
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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class GetSessionResult implements TBase, Serializable, Cloneable {
  static final TStruct STRUCT_DESC = new TStruct("getSession_result");

  /**
   * Header for field id 0 with wire type 11 (string), written by the standard scheme before the
   * value.
   */
  static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)11, (short)0);
  /**
   * Keyed by scheme class, holding the matching serializer factory; the static block below fills
   * it once with the standard and tuple factories.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
  static {
    SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    SCHEMES.put(StandardScheme.class, new GetSessionResultStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new GetSessionResultTupleSchemeFactory());
  }

  /**
   * Null means unset; the schemes assign it directly when reading.
   */
  public String success;
  public static final Map<GetSessionResultField, FieldMetaData> META_DATA_MAP;
  static {
    // success gets requirement code 3 with plain type-11 metadata, and the frozen map is
    // registered globally for this class.
    Map<GetSessionResultField, FieldMetaData> tmpMap = new EnumMap<GetSessionResultField, FieldMetaData>(GetSessionResultField.class);
    tmpMap.put(GetSessionResultField.SUCCESS, new FieldMetaData("success", (byte)3, 
        new FieldValueMetaData((byte)11)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSessionResult.class, (Map) META_DATA_MAP);
  }

  public GetSessionResult() {
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Looks up the factory registered for the protocol's scheme class, and the scheme it builds
    // fills this object in place.
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Only false has an effect, clearing success; true leaves the string as is.
   */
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
    // Equal when both lack success, or both have it and the strings are equal by String.equals;
    // one set and one unset gives false.
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (!this.success.equals(that.success))
        return false;
    }

    return true;
  }

  /**
   * Compares class names, then presence, then the strings. For example, success "a" against "b"
   * returns a negative value from the string comparison.
   */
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
      lastComparison = TBaseHelper.compareTo(this.success, other.success);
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
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public int compareTo(Object other) {
    return compareToTyped((GetSessionResult) other);
  }

  @Override
  public boolean equals(Object that) {
    // Null or a foreign type gives false; otherwise equalsTo decides.
    return that != null && that instanceof GetSessionResult ? equalsTo((GetSessionResult) that) : false;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    // Gives getSession_result(success:null) when unset, or the raw string otherwise.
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
