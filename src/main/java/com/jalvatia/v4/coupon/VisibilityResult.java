/*
 * Holds the outcome of isVisibleJifenqiang_android_result: a boolean success with id 0, and a
 * SessionExpiredException stored in error with wire name e and id 1. It serializes through the
 * scheme that SCHEME_FACTORIES maps to the protocol's scheme class. A primitive boolean cannot be
 * null, so whether success was set is tracked in bit 0 of __isset_bit_vector. error counts as set
 * when it is non-null. The schemes call setSuccessSet and setErrorSet after reading each field.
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

public class VisibilityResult implements TBase, Serializable, Cloneable {
   static final TStruct STRUCT_DESC = new TStruct("isVisibleJifenqiang_android_result");
   /**
    * Field id 0 with type code 2, Thrift's bool type.
    */
   static final TField SUCCESS_DESC = new TField("success", (byte)2, (short)0);
   /**
    * The Java field is named error, but on the wire it is e with id 1 and struct type 12.
    */
   static final TField E_DESC = new TField("e", (byte)12, (short)1);
   private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
   public static final Map<VisibilityResultField, FieldMetaData> metaDataMap;
   public boolean success;
   public SessionExpiredException error;
   /**
    * success defaults to false, so this flag is the only way to tell an unset value from a real
    * false.
    */
   private BitSet __isset_bit_vector = new BitSet(1);

   public void setSuccessSet(boolean isSet) {
      this.__isset_bit_vector.set(0, isSet);
   }

   @Override
   public void read(TProtocol iprot) throws TException
   {
      // A protocol whose scheme class has no entry in SCHEME_FACTORIES makes this call fail with a
      // NullPointerException.
      SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   public boolean isSuccessSet() {
      return this.__isset_bit_vector.get(0);
   }

   public boolean isEqualTo(VisibilityResult other) {
      if(other == null) {
         return false;
      } else if(this.success != other.success) {
         return false;
      } else {
         boolean thisSet = this.isErrorSet();
         boolean otherSet = other.isErrorSet();
         return !thisSet && !otherSet || thisSet && otherSet && this.error.isEqualTo(other.error);
      }
   }

   public int compareWith(VisibilityResult other) {
      int result;
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         // Ordering does use the set flag: an unset success sorts first, and when both are set,
         // false sorts before true.
         result = Boolean.valueOf(this.isSuccessSet()).compareTo(Boolean.valueOf(other.isSuccessSet()));
         if(result == 0) {
            if(this.isSuccessSet()) {
               result = TBaseHelper.compareTo(this.success, other.success);
               if(result != 0) {
                  return result;
               }
            }

            // error is consulted only when success ties.
            result = Boolean.valueOf(this.isErrorSet()).compareTo(Boolean.valueOf(other.isErrorSet()));
            if(result == 0) {
               if(this.isErrorSet()) {
                  result = TBaseHelper.compareTo(this.error, other.error);
                  if(result != 0) {
                     return result;
                  }
               }

               result = 0;
            }
         }
      }

      return result;
   }

   @Override
   public void write(TProtocol oprot) throws TException
   {
      SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Passing false clears error; passing true leaves it unchanged.
    */
   public void setErrorSet(boolean isSet) {
      if(!isSet) {
         this.error = null;
      }

   }

   public boolean isErrorSet() {
      return this.error != null;
   }

   public void validate() throws TException {
   }

   @Override
   public int compareTo(Object other) {
      return compareWith((VisibilityResult) other);
   }

   @Override
   public boolean equals(Object other) {
      return other == null?false:(other instanceof VisibilityResult?this.isEqualTo((VisibilityResult)other):false);
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      // success always prints its value, even when unset, e.g.
      // isVisibleJifenqiang_android_result(success:false, e:null).
      StringBuilder builder = new StringBuilder("isVisibleJifenqiang_android_result(");
      builder.append("success:");
      builder.append(this.success);
      builder.append(", ");
      builder.append("e:");
      if(this.error == null) {
         builder.append("null");
      } else {
         builder.append(this.error);
      }

      return builder.append(")").toString();
   }

   static {
      SCHEME_FACTORIES.put(StandardScheme.class, new VisibilityResultStandardSchemeFactory());
      SCHEME_FACTORIES.put(TupleScheme.class, new VisibilityResultTupleSchemeFactory());
      Map fieldMap = new EnumMap(VisibilityResultField.class);
      fieldMap.put(VisibilityResultField.SUCCESS, new FieldMetaData("success", (byte)3, new FieldValueMetaData((byte)2)));
      // e is recorded only by type code 12, without naming its struct class.
      fieldMap.put(VisibilityResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
      metaDataMap = Collections.unmodifiableMap(fieldMap);
      FieldMetaData.addStructMetaDataMap(VisibilityResult.class, (Map) metaDataMap);
   }
}
