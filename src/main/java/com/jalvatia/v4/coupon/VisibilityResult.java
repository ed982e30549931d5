package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bj.g;
import com.jalvatia.v4.bj.k;
import com.jalvatia.v4.bk.a;
import com.jalvatia.v4.bk.b;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class VisibilityResult implements com.jalvatia.v4.bh.c, Serializable, Cloneable {
   static final k STRUCT_DESC = new k("isVisibleJifenqiang_android_result");
   static final com.jalvatia.v4.bj.c SUCCESS_DESC = new com.jalvatia.v4.bj.c("success", (byte)2, (short)0);
   static final com.jalvatia.v4.bj.c E_DESC = new com.jalvatia.v4.bj.c("e", (byte)12, (short)1);
   private static final Map<Class<? extends a>, b> SCHEME_FACTORIES = new HashMap();
   public static final Map<VisibilityResultField, com.jalvatia.v4.bi.b> metaDataMap;
   public boolean success;
   public SessionExpiredException error;
   private BitSet __isset_bit_vector = new BitSet(1);

   public void setSuccessSet(boolean isSet) {
      this.__isset_bit_vector.set(0, isSet);
   }

   @Override
   public void a(g iprot) throws com.jalvatia.v4.bh.g
   {
      SCHEME_FACTORIES.get(iprot.A()).b().a(iprot, this);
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
         result = Boolean.valueOf(this.isSuccessSet()).compareTo(Boolean.valueOf(other.isSuccessSet()));
         if(result == 0) {
            if(this.isSuccessSet()) {
               result = com.jalvatia.v4.bh.d.a(this.success, other.success);
               if(result != 0) {
                  return result;
               }
            }

            result = Boolean.valueOf(this.isErrorSet()).compareTo(Boolean.valueOf(other.isErrorSet()));
            if(result == 0) {
               if(this.isErrorSet()) {
                  result = com.jalvatia.v4.bh.d.a(this.error, other.error);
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
   public void b(g oprot) throws com.jalvatia.v4.bh.g
   {
      SCHEME_FACTORIES.get(oprot.A()).b().b(oprot, this);
   }

   public void setErrorSet(boolean isSet) {
      if(!isSet) {
         this.error = null;
      }

   }

   public boolean isErrorSet() {
      return this.error != null;
   }

   public void validate() throws com.jalvatia.v4.bh.g {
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
      SCHEME_FACTORIES.put(com.jalvatia.v4.bk.c.class, new VisibilityResultStandardSchemeFactory());
      SCHEME_FACTORIES.put(com.jalvatia.v4.bk.d.class, new VisibilityResultTupleSchemeFactory());
      Map fieldMap = new EnumMap(VisibilityResultField.class);
      fieldMap.put(VisibilityResultField.SUCCESS, new com.jalvatia.v4.bi.b("success", (byte)3, new com.jalvatia.v4.bi.c((byte)2)));
      fieldMap.put(VisibilityResultField.E, new com.jalvatia.v4.bi.b("e", (byte)3, new com.jalvatia.v4.bi.c((byte)12)));
      metaDataMap = Collections.unmodifiableMap(fieldMap);
      com.jalvatia.v4.bi.b.a(VisibilityResult.class, (Map) metaDataMap);
   }
}
