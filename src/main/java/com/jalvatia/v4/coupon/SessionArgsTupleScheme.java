package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bj.g;
import com.jalvatia.v4.bj.l;
import java.util.BitSet;

class SessionArgsTupleScheme extends com.jalvatia.v4.bk.d {
   @Override
   public void a(g protocol, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
      readFields(protocol, (SessionArgs) struct);
   }

   public void writeFields(g protocol, SessionArgs args) throws com.jalvatia.v4.bh.g {
      l tuple = (l)protocol;
      BitSet present = new BitSet();
      if(args.isSessionIdSet()) {
         present.set(0);
      }

      tuple.a(present, 1);
      if(args.isSessionIdSet()) {
         tuple.a(args.sessionId);
      }

   }

   @Override
   public void b(g protocol, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
      writeFields(protocol, (SessionArgs) struct);
   }

   public void readFields(g protocol, SessionArgs args) throws com.jalvatia.v4.bh.g {
      l tuple = (l)protocol;
      BitSet present = tuple.b(1);
      if(present.get(0)) {
         args.sessionId = tuple.x();
         args.markSessionIdSet(true);
      }

   }
}
