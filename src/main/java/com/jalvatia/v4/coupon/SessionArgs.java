/*
 * Holds the single string field sessionId of the struct named isVisibleJifenqiang_android_args and
 * moves it to and from Thrift wire form. read and write look up the protocol's scheme class in
 * SCHEME_FACTORIES and hand the object to a fresh scheme from the matching factory. The static
 * block registers a standard factory and a tuple factory. A null sessionId counts as unset, and
 * equality, ordering and both schemes treat it as absent.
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

public class SessionArgs implements TBase, Serializable, Cloneable {
   static final TStruct STRUCT_DESC = new TStruct("isVisibleJifenqiang_android_args");
   /**
    * Field id 1 with type code 11, Thrift's string type; the standard scheme writes this header
    * before the value.
    */
   static final TField SESSION_ID_DESC = new TField("sessionId", (byte)11, (short)1);
   /**
    * Keyed by the scheme class that TProtocol.getScheme() returns; filled once in the static
    * block.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
   public static final Map<SessionArgsField, FieldMetaData> metaDataMap;
   public String sessionId;

   public SessionArgs setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
   }

   @Override
   public void read(TProtocol iprot) throws TException
   {
      // A protocol whose scheme class has no entry here makes get return null and the call fails
      // with a NullPointerException.
      SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   /**
    * Passing false clears sessionId; passing true leaves it as is, since being set is judged only
    * by a non-null value.
    */
   public void markSessionIdSet(boolean isSet) {
      if(!isSet) {
         this.sessionId = null;
      }

   }

   public boolean isSessionIdSet() {
      return this.sessionId != null;
   }

   public boolean isEqualTo(SessionArgs other) {
      if(other == null) {
         return false;
      } else {
         boolean thisSet = this.isSessionIdSet();
         boolean otherSet = other.isSessionIdSet();
         // Equal when both are unset, or when both are set with equal strings; one set and one
         // unset is never equal.
         return !thisSet && !otherSet || thisSet && otherSet && this.sessionId.equals(other.sessionId);
      }
   }

   public int compareWith(SessionArgs other) {
      int result;
      // Objects of different classes order by class name alone.
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         // Unset sorts before set because false compares below true, so a null sessionId against
         // "a" gives a negative result.
         result = Boolean.valueOf(this.isSessionIdSet()).compareTo(Boolean.valueOf(other.isSessionIdSet()));
         if(result == 0) {
            if(this.isSessionIdSet()) {
               // Reached only when both sides are set, so neither string is null here.
               result = TBaseHelper.compareTo(this.sessionId, other.sessionId);
               if(result != 0) {
                  return result;
               }
            }

            result = 0;
         }
      }

      return result;
   }

   public void validate() throws TException {
   }

   @Override
   public void write(TProtocol oprot) throws TException
   {
      SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   @Override
   public int compareTo(Object other) {
      return compareWith((SessionArgs) other);
   }

   @Override
   public boolean equals(Object other) {
      return other == null?false:(other instanceof SessionArgs?this.isEqualTo((SessionArgs)other):false);
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      // An unset sessionId prints as the text null, e.g.
      // isVisibleJifenqiang_android_args(sessionId:null).
      StringBuilder builder = new StringBuilder("isVisibleJifenqiang_android_args(");
      builder.append("sessionId:");
      if(this.sessionId == null) {
         builder.append("null");
      } else {
         builder.append(this.sessionId);
      }

      return builder.append(")").toString();
   }

   static {
      SCHEME_FACTORIES.put(StandardScheme.class, new SessionArgsStandardSchemeFactory());
      SCHEME_FACTORIES.put(TupleScheme.class, new SessionArgsTupleSchemeFactory());
      Map fieldMap = new EnumMap(SessionArgsField.class);
      // Requirement code 3 is Thrift's default requirement level, and value type 11 is string.
      fieldMap.put(SessionArgsField.SESSION_ID, new FieldMetaData("sessionId", (byte)3, new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(fieldMap);
      // Registers the map with Thrift's global metadata registry under this class.
      FieldMetaData.addStructMetaDataMap(SessionArgs.class, (Map) metaDataMap);
   }
}
