/*
 * An exception that is also a Thrift struct with no fields. The static block registers standard
 * and tuple scheme factories, plus an empty metadata map keyed by NoConstantField. read and write
 * pick the factory by the protocol's scheme class. Since it holds no state, any two instances are
 * equal and compare as zero, and toString prints only the struct name.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import com.jalvatia.v4.coupon.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.TException;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class SessionExpiredException extends Exception
  implements TBase, Serializable, Cloneable
{
  /**
   * This map is always empty because NoConstantField has no constants, yet it is still registered
   * for this class when the class loads.
   */
  public static final Map<NoConstantField, FieldMetaData> metaDataMap;
  static final TStruct STRUCT_DESC = new TStruct("SessionExpiredException");
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();

  static
  {
    SCHEMES.put(StandardScheme.class, new SessionExpiredExceptionStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new SessionExpiredExceptionTupleSchemeFactory());
    metaDataMap = Collections.unmodifiableMap(new EnumMap(NoConstantField.class));
    FieldMetaData.addStructMetaDataMap(SessionExpiredException.class, (Map) metaDataMap);
  }

  public void validate()
    throws TException
  {
  }

  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    // An unregistered scheme class gets null from the map and a NullPointerException here.
    SCHEMES.get(protocol.getScheme()).getScheme().read(protocol, this);
  }

  /**
   * With no fields to compare, every non-null instance matches.
   */
  public boolean isEqualTo(SessionExpiredException other)
  {
    return other != null;
  }

  /**
   * Only the class name can differ: a subclass is ordered against another class by name, and
   * otherwise the result is 0. A null argument throws from getClass.
   */
  public int compareToTyped(SessionExpiredException other)
  {
    int result = 0;
    if (!getClass().equals(other.getClass()))
      result = getClass().getName().compareTo(other.getClass().getName());
    return result;
  }

  @Override
  public void write(TProtocol protocol)
    throws TException
  {
    SCHEMES.get(protocol.getScheme()).getScheme().write(protocol, this);
  }

  @Override
  public int compareTo(Object obj)
  {
    return compareToTyped((SessionExpiredException)obj);
  }

  @Override
  public boolean equals(Object obj)
  {
    boolean equal = false;
    if (obj != null)
      if ((obj instanceof SessionExpiredException))
        equal = isEqualTo((SessionExpiredException)obj);
      else
        equal = false;
    return equal;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  @Override
  public String toString()
  {
    // The output is always SessionExpiredException(), because there are no fields to list.
    StringBuilder builder = new StringBuilder("SessionExpiredException(");
    builder.append(")");
    return builder.toString();
  }
}
