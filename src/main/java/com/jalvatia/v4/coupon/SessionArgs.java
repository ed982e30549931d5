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

public class SessionArgs implements com.jalvatia.v4.bh.c, Serializable, Cloneable {
   static final k STRUCT_DESC = new k("isVisibleJifenqiang_android_args");
   static final com.jalvatia.v4.bj.c SESSION_ID_DESC = new com.jalvatia.v4.bj.c("sessionId", (byte)11, (short)1);
   private static final Map<Class<? extends a>, b> SCHEME_FACTORIES = new HashMap();
   public static final Map<SessionArgsField, com.jalvatia.v4.bi.b> metaDataMap;
   public String sessionId;

   public SessionArgs setSessionId(String sessionId) {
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

   public boolean isEqualTo(SessionArgs other) {
      if(other == null) {
         return false;
      } else {
         boolean thisSet = this.isSessionIdSet();
         boolean otherSet = other.isSessionIdSet();
         return !thisSet && !otherSet || thisSet && otherSet && this.sessionId.equals(other.sessionId);
      }
   }

   public int compareWith(SessionArgs other) {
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

            result = 0;
         }
      }

      return result;
   }

   public void validate() throws com.jalvatia.v4.bh.g {
   }

   @Override
   public void b(g oprot) throws com.jalvatia.v4.bh.g
   {
      SCHEME_FACTORIES.get(oprot.A()).b().b(oprot, this);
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
      SCHEME_FACTORIES.put(com.jalvatia.v4.bk.c.class, new SessionArgsStandardSchemeFactory());
      SCHEME_FACTORIES.put(com.jalvatia.v4.bk.d.class, new SessionArgsTupleSchemeFactory());
      Map fieldMap = new EnumMap(SessionArgsField.class);
      fieldMap.put(SessionArgsField.SESSION_ID, new com.jalvatia.v4.bi.b("sessionId", (byte)3, new com.jalvatia.v4.bi.c((byte)11)));
      metaDataMap = Collections.unmodifiableMap(fieldMap);
      com.jalvatia.v4.bi.b.a(SessionArgs.class, (Map) metaDataMap);
   }
}
