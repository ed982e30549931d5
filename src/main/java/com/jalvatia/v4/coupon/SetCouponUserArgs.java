package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bj.g;
import com.jalvatia.v4.bj.k;
import com.jalvatia.v4.bk.a;
import com.jalvatia.v4.bk.b;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class SetCouponUserArgs implements com.jalvatia.v4.bh.c, Serializable, Cloneable {
   static final k STRUCT_DESC = new k("setCouponUser_args");
   static final com.jalvatia.v4.bj.c SESSION_ID_DESC = new com.jalvatia.v4.bj.c("sessionId", (byte)11, (short)1);
   static final com.jalvatia.v4.bj.c U_DESC = new com.jalvatia.v4.bj.c("u", (byte)12, (short)2);
   private static final Map<Class<? extends a>, b> SCHEME_FACTORIES = new HashMap();
   public static final Map<SetCouponUserArgsField, com.jalvatia.v4.bi.b> metaDataMap;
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
   public void a(g iprot) throws com.jalvatia.v4.bh.g
   {
      SCHEME_FACTORIES.get(iprot.A()).b().a(iprot, this);
   }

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
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         result = Boolean.valueOf(this.isSessionIdSet()).compareTo(Boolean.valueOf(other.isSessionIdSet()));
         if(result == 0) {
            if(this.isSessionIdSet()) {
               result = com.jalvatia.v4.bh.d.a(this.sessionId, other.sessionId);
               if(result != 0) {
                  return result;
               }
            }

            result = Boolean.valueOf(this.isUSet()).compareTo(Boolean.valueOf(other.isUSet()));
            if(result == 0) {
               if(this.isUSet()) {
                  result = com.jalvatia.v4.bh.d.a(this.u, other.u);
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

   public void setUSet(boolean isSet) {
      if(!isSet) {
         this.u = null;
      }

   }

   public boolean isUSet() {
      return this.u != null;
   }

   public void validate() throws com.jalvatia.v4.bh.g {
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
      SCHEME_FACTORIES.put(com.jalvatia.v4.bk.c.class, new SetCouponUserArgsStandardSchemeFactory());
      SCHEME_FACTORIES.put(com.jalvatia.v4.bk.d.class, new SetCouponUserArgsTupleSchemeFactory());
      Map fieldMap = new EnumMap(SetCouponUserArgsField.class);
      fieldMap.put(SetCouponUserArgsField.SESSION_ID, new com.jalvatia.v4.bi.b("sessionId", (byte)3, new com.jalvatia.v4.bi.c((byte)11)));
      fieldMap.put(SetCouponUserArgsField.U, new com.jalvatia.v4.bi.b("u", (byte)3, new com.jalvatia.v4.bi.e((byte)12, CouponUser.class)));
      metaDataMap = Collections.unmodifiableMap(fieldMap);
      com.jalvatia.v4.bi.b.a(SetCouponUserArgs.class, (Map) metaDataMap);
   }
}
