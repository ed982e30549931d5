/*
 * Holds the two fields of setCouponUser_args, a sessionId string and a CouponUser struct u. It
 * moves them to and from Thrift wire form through the standard or the tuple scheme, chosen by the
 * protocol's scheme class. Each field counts as set only when it is non-null. Equality, ordering
 * and toString walk the fields in id order, sessionId first and then u. The setters return this so
 * they can be chained.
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class SetCouponUserArgs implements TBase, Serializable, Cloneable {
   static final TStruct STRUCT_DESC = new TStruct("setCouponUser_args");
   static final TField SESSION_ID_DESC = new TField("sessionId", (byte)11, (short)1);
   /**
    * Field id 2 with type code 12, Thrift's struct type.
    */
   static final TField U_DESC = new TField("u", (byte)12, (short)2);
   /**
    * Keyed by the scheme class that TProtocol.getScheme() returns; filled once in the static
    * block.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
   public static final Map<SetCouponUserArgsField, FieldMetaData> metaDataMap;
   public String sessionId;
   public CouponUser u;

   public SetCouponUserArgs setU(CouponUser u) {
      this.u = u;
      return this;
   }

   public SetCouponUserArgs setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
   }

   @Override
   public void read(TProtocol iprot) throws TException
   {
      // A protocol whose scheme class has no entry here makes the lookup return null, and the call
      // then fails with a NullPointerException.
      SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   /**
    * Passing false clears sessionId; passing true leaves it unchanged, since being set means only
    * being non-null.
    */
   public void markSessionIdSet(boolean isSet) {
      if(!isSet) {
         this.sessionId = null;
      }

   }

   public boolean isSessionIdSet() {
      return this.sessionId != null;
   }

   public boolean isEqualTo(SetCouponUserArgs other) {
      if(other == null) {
         return false;
      } else {
         boolean thisSet = this.isSessionIdSet();
         boolean otherSet = other.isSessionIdSet();
         // u is checked only after sessionId matches, and two set u values are compared with
         // CouponUser.isEqualTo.
         if(!thisSet && !otherSet || thisSet && otherSet && this.sessionId.equals(other.sessionId)) {
            thisSet = this.isUSet();
            otherSet = other.isUSet();
            return !thisSet && !otherSet || thisSet && otherSet && this.u.isEqualTo(other.u);
         } else {
            return false;
         }
      }
   }

   public int compareWith(SetCouponUserArgs other) {
      int result;
      // Objects of different classes order by class name alone.
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         // Unset sorts before set because false compares below true.
         result = Boolean.valueOf(this.isSessionIdSet()).compareTo(Boolean.valueOf(other.isSessionIdSet()));
         if(result == 0) {
            if(this.isSessionIdSet()) {
               result = TBaseHelper.compareTo(this.sessionId, other.sessionId);
               if(result != 0) {
                  // A sessionId difference decides the order before u is looked at.
                  return result;
               }
            }

            // Reached only when sessionId ties, so u breaks the tie with the same unset-before-set
            // rule.
            result = Boolean.valueOf(this.isUSet()).compareTo(Boolean.valueOf(other.isUSet()));
            if(result == 0) {
               if(this.isUSet()) {
                  result = TBaseHelper.compareTo(this.u, other.u);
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
    * Passing false clears u; passing true leaves it unchanged.
    */
   public void setUSet(boolean isSet) {
      if(!isSet) {
         this.u = null;
      }

   }

   public boolean isUSet() {
      return this.u != null;
   }

   public void validate() throws TException {
   }

   @Override
   public int compareTo(Object other) {
      return compareWith((SetCouponUserArgs) other);
   }

   @Override
   public boolean equals(Object other) {
      return other == null?false:(other instanceof SetCouponUserArgs?this.isEqualTo((SetCouponUserArgs)other):false);
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      // Prints both fields in id order, with null for an unset one, e.g.
      // setCouponUser_args(sessionId:abc, u:null).
      StringBuilder builder = new StringBuilder("setCouponUser_args(");
      builder.append("sessionId:");
      if(this.sessionId == null) {
         builder.append("null");
      } else {
         builder.append(this.sessionId);
      }

      builder.append(", ");
      builder.append("u:");
      if(this.u == null) {
         builder.append("null");
      } else {
         builder.append(this.u);
      }

      return builder.append(")").toString();
   }

   static {
      SCHEME_FACTORIES.put(StandardScheme.class, new SetCouponUserArgsStandardSchemeFactory());
      SCHEME_FACTORIES.put(TupleScheme.class, new SetCouponUserArgsTupleSchemeFactory());
      Map fieldMap = new EnumMap(SetCouponUserArgsField.class);
      fieldMap.put(SetCouponUserArgsField.SESSION_ID, new FieldMetaData("sessionId", (byte)3, new FieldValueMetaData((byte)11)));
      // u is described as a struct of class CouponUser, so Thrift's metadata can descend into its
      // fields.
      fieldMap.put(SetCouponUserArgsField.U, new FieldMetaData("u", (byte)3, new StructMetaData((byte)12, CouponUser.class)));
      metaDataMap = Collections.unmodifiableMap(fieldMap);
      FieldMetaData.addStructMetaDataMap(SetCouponUserArgs.class, (Map) metaDataMap);
   }
}
