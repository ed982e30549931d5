/*
 * Holds the result of a getRecommendApp call as a Thrift struct with one optional field, success,
 * which is a list of RecommendApp. read and write pick a serializer from the schemes map by the
 * protocol's scheme class and delegate to it. The standard scheme sends tagged fields, while the
 * tuple scheme sends a presence bitset. The field counts as set when the list is non-null, and
 * equality and ordering follow that rule.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetRecommendAppResult
  implements TBase, Serializable, Cloneable
{
  /**
   * Field id 0 and type 15 (list) are what both ends match on the wire.
   */
  static final TStruct STRUCT_DESC = new TStruct("getRecommendApp_result");
  static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)15, (short)0);
  /**
   * Filled by the static block further down. Java runs static initializers in textual order, so
   * the map exists before that block puts both factories in it.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * Null means no result was sent, while an empty list is a set but empty result.
   */
  public List<RecommendApp> success;
  
  @Override
  public void read(TProtocol iprot)
    throws TException
  {
	  // Throws NullPointerException if the protocol's scheme class has no factory here.
	  schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }
  
  public void unsetSuccess(boolean set)
  {
    if (!set) {
      this.success = null;
    }
  }
  
  public boolean isSetSuccess()
  {
    return this.success != null;
  }
  
  /**
   * Compares the lists with List.equals, so element order and each RecommendApp's equals decide
   * the outcome.
   */
  public boolean deepEquals(GetRecommendAppResult that)
  {
    if (that == null) {
      return false;
    }
    boolean this_present_success = isSetSuccess();
    boolean that_present_success = that.isSetSuccess();
    if ((this_present_success != that_present_success) || ((this_present_success) && (!this.success.equals(that.success)))) {
      return false;
    }
    return true;
  }
  
  /**
   * Uses the same rule as AppException.compareWith: differing classes order by name, then unset
   * sorts before set, then TBaseHelper compares the lists.
   */
  public int compareWith(GetRecommendAppResult _that)
  {
    if (!getClass().equals(_that.getClass())) {
      return getClass().getName().compareTo(_that.getClass().getName());
    }
    int lastComparison = 0;
    
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(_that.isSetSuccess()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess())
    {
      lastComparison = TBaseHelper.compareTo(this.success, _that.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  @Override
  public void write(TProtocol oprot)
    throws TException
  {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }
  
  public void validate()
    throws TException
  {}
  
  public int compareTo(Object obj)
  {
    return compareWith((GetRecommendAppResult)obj);
  }
  
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof GetRecommendAppResult))) {
      return false;
    }
    return deepEquals((GetRecommendAppResult)that);
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  public String toString()
  {
    // Yields getRecommendApp_result(success:null) when unset, and otherwise the list's own
    // toString.
    StringBuilder sb = new StringBuilder("getRecommendApp_result(");
    
    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }
  
  static
  {
    schemes.put(StandardScheme.class, new GetRecommendAppResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetRecommendAppResultTupleSchemeFactory());
  }
  
  public static final Map<RecommendAppField, FieldMetaData> metaDataMap;
  static
  {
    Map<RecommendAppField, FieldMetaData> tmpMap = new EnumMap(RecommendAppField.class);
    // Describes success as a list of RecommendApp structs with default requirement, which is the
    // shape the schemes read and write.
    tmpMap.put(RecommendAppField.SUCCESS, new FieldMetaData("success", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, RecommendApp.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetRecommendAppResult.class, (Map) metaDataMap);
  }
}
