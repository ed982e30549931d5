/*
 * Carries a boolean new-version flag and an optional download URL as a Thrift struct named Update.
 * The static block registers a standard and a tuple scheme factory, keyed by scheme class. read
 * and write look up the factory for the protocol's scheme and pass this object to a freshly made
 * scheme. Equality, ordering and toString treat a null downloadUrl as absent. The metadata map is
 * built and registered with Thrift's struct registry when the class loads.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import com.jalvatia.v4.coupon.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class AppUpdate
  implements TBase, Serializable, Cloneable
{
  /**
   * Per-field Thrift metadata keyed by the field enum; it is made read-only in the static block
   * before being registered.
   */
  public static final Map<UpdateInfoField, FieldMetaData> metaDataMap;
  static final TStruct STRUCT_DESC = new TStruct("Update");
  /**
   * Field descriptors pair each wire name with its field id: hasNewVersion is id 1 and downloadUrl
   * is id 2.
   */
  static final TField HAS_NEW_VERSION_FIELD_DESC = new TField("hasNewVersion", (byte)2, (short)1);
  static final TField DOWNLOAD_URL_FIELD_DESC = new TField("downloadUrl", (byte)11, (short)2);
  /**
   * Maps a scheme class to the factory that builds its reader and writer; it is filled once in the
   * static block and read by read and write.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
  public boolean hasNewVersion;
  public String downloadUrl;
  /**
   * Bit 0 is written by setHasNewVersion and read back by isHasNewVersion and compareToTyped.
   */
  private BitSet setFields = new BitSet(1);
  private UpdateInfoField[] optionals = { UpdateInfoField.DOWNLOAD_URL };

  static
  {
    SCHEMES.put(StandardScheme.class, new UpdateInfoStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new UpdateInfoTupleSchemeFactory());
    EnumMap map = new EnumMap(UpdateInfoField.class);
    map.put(UpdateInfoField.HAS_NEW_VERSION, new FieldMetaData("hasNewVersion", (byte)3, new FieldValueMetaData((byte)2)));
    map.put(UpdateInfoField.DOWNLOAD_URL, new FieldMetaData("downloadUrl", (byte)2, new FieldValueMetaData((byte)11)));
    // Wrapping the map before publishing it keeps callers of the public field from altering the
    // shared metadata.
    metaDataMap = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(AppUpdate.class, (Map) metaDataMap);
  }

  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    // The scheme class reported by the protocol selects the factory; an unregistered scheme gets
    // null from the map and a NullPointerException here.
    SCHEMES.get(protocol.getScheme()).getScheme().read(protocol, this);
  }

  public void setHasNewVersion(boolean value)
  {
    this.setFields.set(0, value);
  }

  public boolean isHasNewVersion()
  {
    return this.setFields.get(0);
  }

  /**
   * Returns false for null or for differing flags. The URLs match when both are null, or both are
   * non-null and equal by equals. Example: equal flags with URLs "a" and null give false, because
   * only one side is set.
   */
  public boolean isEqualTo(AppUpdate other)
  {
    boolean equal;
    if (other == null)
    {
        equal = false;
    } else {
      if (this.hasNewVersion != other.hasNewVersion)
      {
          equal = false;
      } else {
        boolean thisSetDownloadUrl = isSetDownloadUrl();
        boolean thatSetDownloadUrl = other.isSetDownloadUrl();
        if ((thisSetDownloadUrl || thatSetDownloadUrl) && (!thisSetDownloadUrl || !thatSetDownloadUrl || (!this.downloadUrl.equals(other.downloadUrl))))
        	equal = false;
        else equal = true;
      }
    }
    return equal;
  }

  /**
   * When the classes differ, orders by class name. Otherwise it goes field by field, comparing
   * presence before value; an absent field sorts before a present one because Boolean false is
   * less than true. The first non-zero step decides, and a null other throws from getClass.
   */
  public int compareToTyped(AppUpdate other)
  {
    int result;
    if (!getClass().equals(other.getClass()))
    {
      result = getClass().getName().compareTo(other.getClass().getName());
    }
    else
    {
      // The hasNewVersion step compares the tracked bit, then compares the flag values only when
      // this side's bit is set.
      result = Boolean.valueOf(isHasNewVersion()).compareTo(Boolean.valueOf(other.isHasNewVersion()));
      if (result == 0)
      {
        if (isHasNewVersion())
        {
          result = TBaseHelper.compareTo(this.hasNewVersion, other.hasNewVersion);
          if (result != 0)
            return result;
        }
        result = Boolean.valueOf(isSetDownloadUrl()).compareTo(Boolean.valueOf(other.isSetDownloadUrl()));
        if (result == 0)
        {
          if (isSetDownloadUrl())
          {
            // TBaseHelper compares the URL strings lexically, so "a" sorts before "b".
            result = TBaseHelper.compareTo(this.downloadUrl, other.downloadUrl);
            if (result != 0)
              return result;
          }
          result = 0;
        }
      }
    }
    return result;
  }

  @Override
  public void write(TProtocol protocol)
    throws TException
  {
    SCHEMES.get(protocol.getScheme()).getScheme().write(protocol, this);
  }

  /**
   * Passing false clears the URL. Passing true changes nothing, because the URL counts as set
   * whenever it is non-null.
   */
  public void setDownloadUrlIsSet(boolean value)
  {
    if (!value)
      this.downloadUrl = null;
  }

  /**
   * Presence depends only on the value being non-null, so an empty string counts as set.
   */
  public boolean isSetDownloadUrl()
  {
    return this.downloadUrl != null;
  }

  public void validate()
    throws TException
  {
  }

  @Override
  public int compareTo(Object obj)
  {
    // An argument that is not an AppUpdate fails with ClassCastException before any comparison
    // runs.
    return compareToTyped((AppUpdate)obj);
  }

  /**
   * Only AppUpdate instances reach isEqualTo; null and other types are unequal.
   */
  @Override
  public boolean equals(Object obj)
  {
    boolean equal = false;
    if (obj != null)
    {
      if ((obj instanceof AppUpdate))
        equal = isEqualTo((AppUpdate)obj);
      else
        equal = false;
    }
    else
    {
    	equal = false;
    }
    return equal;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * The flag is always printed, and the URL part only when the URL is set. Example: true with "u"
   * gives Update(hasNewVersion:true, downloadUrl:u), and with no URL gives
   * Update(hasNewVersion:true).
   */
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("Update(");
    builder.append("hasNewVersion:");
    builder.append(this.hasNewVersion);
    if (isSetDownloadUrl())
    {
      builder.append(", ");
      builder.append("downloadUrl:");
      if (this.downloadUrl == null)
        builder.append("null");
      else
        builder.append(this.downloadUrl);
    }
    builder.append(")");
    return builder.toString();
  }
}
