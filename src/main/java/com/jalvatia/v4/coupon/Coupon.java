/*
 * Holds one coupon record of eleven numbered fields and converts it to and from a Thrift protocol
 * stream. read and write pick a scheme by the class the protocol reports, using the factory map
 * filled in the static block, and the chosen scheme fills or drains the public fields directly.
 * String fields count as present when non-null. The four primitive fields keep their presence in a
 * private BitSet that only setCid, setValidateTime, setIsfavorite and setCate change. equals,
 * compareTo and toString each walk the fields in id order, but only compareTo looks at the
 * primitive presence bits.
 */
package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.BitSet;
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

public class Coupon
  implements TBase, Serializable, Cloneable
{
  static final TStruct STRUCT_DESC = new TStruct("Coupon");
  /**
   * Descriptors the standard scheme writes before each value. The short is the field id that the
   * reader's switch matches, and each type byte pairs with the read call used there: 8 with
   * readI32, 11 with readString, 10 with readI64 and 3 with readByte.
   */
  static final TField CID_FIELD_DESC = new TField("cid", (byte)8, (short)1);
  static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
  static final TField TYPE_FIELD_DESC = new TField("type", (byte)11, (short)3);
  static final TField PRICE_FIELD_DESC = new TField("price", (byte)11, (short)4);
  static final TField VALIDATE_TIME_FIELD_DESC = new TField("validate_time", (byte)10, (short)5);
  static final TField BEGIN_TIME_FIELD_DESC = new TField("begin_time", (byte)11, (short)6);
  static final TField END_TIME_FIELD_DESC = new TField("end_time", (byte)11, (short)7);
  static final TField BIG_IMAGE_FIELD_DESC = new TField("big_image", (byte)11, (short)8);
  static final TField SMALL_IMAGE_FIELD_DESC = new TField("small_image", (byte)11, (short)9);
  static final TField ISFAVORITE_FIELD_DESC = new TField("isfavorite", (byte)8, (short)10);
  static final TField CATE_FIELD_DESC = new TField("cate", (byte)3, (short)11);
  /**
   * Maps a scheme class, as returned by TProtocol.getScheme, to the factory that builds the
   * matching scheme. The static block puts in only StandardScheme and TupleScheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
  /**
   * Per-field metadata keyed by CouponField, built once in the static block and read-only after
   * that.
   */
  public static final Map<CouponField, FieldMetaData> metaDataMap;
  /**
   * Both schemes read and write these public fields directly. Assigning a primitive by hand does
   * not mark it as present, so call the matching set method as well.
   */
  public int cid;
  public String name;
  public String type;
  public String price;
  public long validateTime;
  public String beginTime;
  public String endTime;
  public String bigImage;
  public String smallImage;
  /**
   * These defaults of 0 are values only. Their presence bits start false, so isSetIsfavorite and
   * isSetCate report false until a set call or a read marks them.
   */
  public int isfavorite = 0;
  public byte cate = 0;
  // Presence bits of the primitive fields: 0 cid, 1 validate_time, 2 isfavorite, 3 cate
  private BitSet setFields = new BitSet(4);
  
  public int getCid()
  {
    return this.cid;
  }
  
  /**
   * Flips only the presence bit and leaves the value in cid untouched, so the schemes assign cid
   * first and then call this with true. setValidateTime, setIsfavorite and setCate do the same
   * with bits 1, 2 and 3.
   */
  public void setCid(boolean value)
  {
    this.setFields.set(0, value);
  }
  
  public boolean isSetCid()
  {
    return this.setFields.get(0);
  }
  
  public String getName()
  {
    return this.name;
  }
  
  /**
   * Presence of name is its non-null value, so false clears it to null and true changes nothing;
   * callers must assign name before marking it. setType, setPrice, setBeginTime, setEndTime,
   * setBigImage and setSmallImage follow the same rule.
   */
  public void setName(boolean value)
  {
    if (!value)
    {
      this.name = null;
      return;
    }
  }
  
  public boolean isSetName()
  {
    return this.name != null;
  }
  
  public String getType()
  {
    return this.type;
  }
  
  public void setType(boolean value)
  {
    if (!value)
    {
      this.type = null;
      return;
    }
  }
  
  public boolean isSetType()
  {
    return this.type != null;
  }
  
  public String getPrice()
  {
    return this.price;
  }
  
  public void setPrice(boolean value)
  {
    if (!value)
    {
      this.price = null;
      return;
    }
  }
  
  public boolean isSetPrice()
  {
    return this.price != null;
  }
  
  public long getValidateTime()
  {
    return this.validateTime;
  }
  
  public void setValidateTime(boolean value)
  {
    this.setFields.set(1, value);
  }
  
  public boolean isSetValidateTime()
  {
    return this.setFields.get(1);
  }
  
  public String getBeginTime()
  {
    return this.beginTime;
  }
  
  public void setBeginTime(boolean value)
  {
    if (!value)
    {
      this.beginTime = null;
      return;
    }
  }
  
  public boolean isSetBeginTime()
  {
    return this.beginTime != null;
  }
  
  public String getEndTime()
  {
    return this.endTime;
  }
  
  public void setEndTime(boolean value)
  {
    if (!value)
    {
      this.endTime = null;
      return;
    }
  }
  
  public boolean isSetEndTime()
  {
    return this.endTime != null;
  }
  
  public String getBigImage()
  {
    return this.bigImage;
  }
  
  public void setBigImage(boolean value)
  {
    if (!value)
    {
      this.bigImage = null;
      return;
    }
  }
  
  public boolean isSetBigImage()
  {
    return this.bigImage != null;
  }
  
  public String getSmallImage()
  {
    return this.smallImage;
  }
  
  public void setSmallImage(boolean value)
  {
    if (!value)
    {
      this.smallImage = null;
      return;
    }
  }
  
  public boolean isSetSmallImage()
  {
    return this.smallImage != null;
  }
  
  public int getIsfavorite()
  {
    return this.isfavorite;
  }
  
  public void setIsfavorite(boolean value)
  {
    this.setFields.set(2, value);
  }
  
  public boolean isSetIsfavorite()
  {
    return this.setFields.get(2);
  }
  
  public byte getCate()
  {
    return this.cate;
  }
  
  public void setCate(boolean value)
  {
    this.setFields.set(3, value);
  }
  
  public boolean isSetCate()
  {
    return this.setFields.get(3);
  }
  
  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    // Looks up the factory for the protocol's scheme class and builds a new scheme on each call.
    // Only protocols whose getScheme returns StandardScheme or TupleScheme have an entry in the
    // map.
    SCHEME_FACTORIES.get(protocol.getScheme()).getScheme().read(protocol, this);
  }
  
  @Override
  public void write(TProtocol protocol)
    throws TException
  {
    // Which fields reach the stream depends on the scheme. The standard one always writes the four
    // primitives, while the tuple one writes only those marked set.
    SCHEME_FACTORIES.get(protocol.getScheme()).getScheme().write(protocol, this);
  }
  
  public boolean equals(Coupon that)
  {
    // Primitives are compared by value alone, ignoring presence bits, so a coupon whose cid is
    // unset and 0 equals one whose cid is set to 0.
    if (that == null || this.cid != that.cid) {
      return false;
    }
    // Two nulls count as equal and one null against a non-null does not. String.equals is reached
    // only when both sides are non-null, so no null is dereferenced.
    boolean thisPresentName = isSetName();
    boolean thatPresentName = that.isSetName();
    if ((thisPresentName || thatPresentName) && !(thisPresentName && thatPresentName && this.name.equals(that.name))) {
      return false;
    }
    boolean thisPresentType = isSetType();
    boolean thatPresentType = that.isSetType();
    if ((thisPresentType || thatPresentType) && !(thisPresentType && thatPresentType && this.type.equals(that.type))) {
      return false;
    }
    boolean thisPresentPrice = isSetPrice();
    boolean thatPresentPrice = that.isSetPrice();
    if ((thisPresentPrice || thatPresentPrice) && !(thisPresentPrice && thatPresentPrice && this.price.equals(that.price))) {
      return false;
    }
    if (this.validateTime != that.validateTime) {
      return false;
    }
    boolean thisPresentBeginTime = isSetBeginTime();
    boolean thatPresentBeginTime = that.isSetBeginTime();
    if ((thisPresentBeginTime || thatPresentBeginTime) && !(thisPresentBeginTime && thatPresentBeginTime && this.beginTime.equals(that.beginTime))) {
      return false;
    }
    boolean thisPresentEndTime = isSetEndTime();
    boolean thatPresentEndTime = that.isSetEndTime();
    if ((thisPresentEndTime || thatPresentEndTime) && !(thisPresentEndTime && thatPresentEndTime && this.endTime.equals(that.endTime))) {
      return false;
    }
    boolean thisPresentBigImage = isSetBigImage();
    boolean thatPresentBigImage = that.isSetBigImage();
    if ((thisPresentBigImage || thatPresentBigImage) && !(thisPresentBigImage && thatPresentBigImage && this.bigImage.equals(that.bigImage))) {
      return false;
    }
    boolean thisPresentSmallImage = isSetSmallImage();
    boolean thatPresentSmallImage = that.isSetSmallImage();
    if ((thisPresentSmallImage || thatPresentSmallImage) && !(thisPresentSmallImage && thatPresentSmallImage && this.smallImage.equals(that.smallImage))) {
      return false;
    }
    return this.isfavorite == that.isfavorite && this.cate == that.cate;
  }
  
  /**
   * Orders the two coupons field by field in id order and stops at the first difference. For each
   * field, presence is compared first, and because Boolean false sorts before true, an unset field
   * puts its coupon first. Example: A with cid unset against B with cid set to 5 returns a
   * negative result without looking at later fields. Values are compared only when both sides are
   * set.
   */
  public int compareTo(Coupon other)
  {
    if (!getClass().equals(other.getClass())) {
      // Objects of different runtime classes are ordered by class name instead of by field.
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = Boolean.valueOf(isSetCid()).compareTo(Boolean.valueOf(other.isSetCid()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCid())
    {
      // Gives numeric order, so cid 3 against cid 7 is negative.
      lastComparison = TBaseHelper.compareTo(this.cid, other.cid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName())
    {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType())
    {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(Boolean.valueOf(other.isSetPrice()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice())
    {
      lastComparison = TBaseHelper.compareTo(this.price, other.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetValidateTime()).compareTo(Boolean.valueOf(other.isSetValidateTime()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValidateTime())
    {
      lastComparison = TBaseHelper.compareTo(this.validateTime, other.validateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBeginTime()).compareTo(Boolean.valueOf(other.isSetBeginTime()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBeginTime())
    {
      lastComparison = TBaseHelper.compareTo(this.beginTime, other.beginTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(Boolean.valueOf(other.isSetEndTime()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndTime())
    {
      lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBigImage()).compareTo(Boolean.valueOf(other.isSetBigImage()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBigImage())
    {
      lastComparison = TBaseHelper.compareTo(this.bigImage, other.bigImage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSmallImage()).compareTo(Boolean.valueOf(other.isSetSmallImage()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSmallImage())
    {
      lastComparison = TBaseHelper.compareTo(this.smallImage, other.smallImage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsfavorite()).compareTo(Boolean.valueOf(other.isSetIsfavorite()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsfavorite())
    {
      lastComparison = TBaseHelper.compareTo(this.isfavorite, other.isfavorite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCate()).compareTo(Boolean.valueOf(other.isSetCate()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCate())
    {
      lastComparison = TBaseHelper.compareTo(this.cate, other.cate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached when every field has the same presence on both sides and every field set on both
    // sides holds the same value.
    return 0;
  }
  
  @Override
  public int compareTo(Object other)
  {
    // Casts without checking, so an argument that is not a Coupon throws ClassCastException.
    return compareTo((Coupon)other);
  }
  
  @Override
  public boolean equals(Object other)
  {
    // Anything that is not a Coupon, including null, is unequal.
    if (other != null && other instanceof Coupon) {
      return equals((Coupon)other);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Returns the same constant for every coupon, which keeps it consistent with equals because
    // equal coupons always get equal hashes.
    return 0;
  }
  
  @Override
  public String toString()
  {
    // Prints every field in id order under its wire name. Primitives print their current value
    // even when unset, and absent strings print as null.
    StringBuilder builder = new StringBuilder("Coupon(");
    builder.append("cid:");
    builder.append(this.cid);
    builder.append(", ");
    builder.append("name:");
    if (this.name == null) {
      builder.append("null");
    } else {
      builder.append(this.name);
    }
    builder.append(", ");
    builder.append("type:");
    if (this.type == null) {
      builder.append("null");
    } else {
      builder.append(this.type);
    }
    builder.append(", ");
    builder.append("price:");
    if (this.price == null) {
      builder.append("null");
    } else {
      builder.append(this.price);
    }
    builder.append(", ");
    builder.append("validate_time:");
    builder.append(this.validateTime);
    builder.append(", ");
    builder.append("begin_time:");
    if (this.beginTime == null) {
      builder.append("null");
    } else {
      builder.append(this.beginTime);
    }
    builder.append(", ");
    builder.append("end_time:");
    if (this.endTime == null) {
      builder.append("null");
    } else {
      builder.append(this.endTime);
    }
    builder.append(", ");
    builder.append("big_image:");
    if (this.bigImage == null) {
      builder.append("null");
    } else {
      builder.append(this.bigImage);
    }
    builder.append(", ");
    builder.append("small_image:");
    if (this.smallImage == null) {
      builder.append("null");
    } else {
      builder.append(this.smallImage);
    }
    builder.append(", ");
    builder.append("isfavorite:");
    builder.append(this.isfavorite);
    builder.append(", ");
    builder.append("cate:");
    builder.append(this.cate);
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * Has no checks, so both schemes, which call it after reading and before writing, accept any
   * field state.
   */
  public void validate()
    throws TException
  {}
  
  static
  {
    // Runs after SCHEME_FACTORIES is initialized, because that field is declared earlier in the
    // class, so these puts land in the map created at its declaration.
    SCHEME_FACTORIES.put(StandardScheme.class, new CouponStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new CouponTupleSchemeFactory());
    // EnumMap keeps entries in CouponField declaration order, which is id order from 1 to 11. The
    // second FieldMetaData argument is the same for all eleven entries.
    Map<CouponField, FieldMetaData> map = new EnumMap<CouponField, FieldMetaData>(CouponField.class);
    map.put(CouponField.CID, new FieldMetaData("cid", (byte)3, new FieldValueMetaData((byte)8)));
    map.put(CouponField.NAME, new FieldMetaData("name", (byte)3, new FieldValueMetaData((byte)11)));
    map.put(CouponField.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)11)));
    map.put(CouponField.PRICE, new FieldMetaData("price", (byte)3, new FieldValueMetaData((byte)11)));
    map.put(CouponField.VALIDATE_TIME, new FieldMetaData("validate_time", (byte)3, new FieldValueMetaData((byte)10)));
    map.put(CouponField.BEGIN_TIME, new FieldMetaData("begin_time", (byte)3, new FieldValueMetaData((byte)11)));
    map.put(CouponField.END_TIME, new FieldMetaData("end_time", (byte)3, new FieldValueMetaData((byte)11)));
    map.put(CouponField.BIG_IMAGE, new FieldMetaData("big_image", (byte)3, new FieldValueMetaData((byte)11)));
    map.put(CouponField.SMALL_IMAGE, new FieldMetaData("small_image", (byte)3, new FieldValueMetaData((byte)11)));
    map.put(CouponField.ISFAVORITE, new FieldMetaData("isfavorite", (byte)3, new FieldValueMetaData((byte)8)));
    map.put(CouponField.CATE, new FieldMetaData("cate", (byte)3, new FieldValueMetaData((byte)3)));
    // Wrapping in unmodifiableMap makes any put through metaDataMap throw. The EnumMap itself is
    // not reachable from outside this block.
    metaDataMap = Collections.unmodifiableMap(map);
    // Registers the same read-only map with Thrift's static metadata registry under Coupon.class.
    FieldMetaData.addStructMetaDataMap(Coupon.class, (Map)metaDataMap);
  }
}
