package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bj.g;
import com.jalvatia.v4.bj.i;

class SessionArgsStandardScheme extends com.jalvatia.v4.bk.c<SessionArgs> {
   @Override
   public void a(g protocol, SessionArgs args) throws com.jalvatia.v4.bh.g {
      protocol.h();

      while(true) {
         com.jalvatia.v4.bj.c field = protocol.j();
         if(field.b == 0) {
            protocol.i();
            args.validate();
            return;
         }

         switch(field.c) {
         case 1:
            if(field.b == 11) {
               args.sessionId = protocol.x();
               args.markSessionIdSet(true);
            } else {
               i.a(protocol, field.b);
            }
            break;
         default:
            i.a(protocol, field.b);
         }

         protocol.k();
      }
   }

   @Override
   public void b(g protocol, SessionArgs args) throws com.jalvatia.v4.bh.g {
      args.validate();
      protocol.a(SessionArgs.STRUCT_DESC);
      if(args.sessionId != null) {
         protocol.a(SessionArgs.SESSION_ID_DESC);
         protocol.a(args.sessionId);
         protocol.c();
      }

      protocol.d();
      protocol.b();
   }
}
