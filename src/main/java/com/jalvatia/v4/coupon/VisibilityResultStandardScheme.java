package com.jalvatia.v4.coupon;

import com.jalvatia.v4.bj.g;
import com.jalvatia.v4.bj.i;

class VisibilityResultStandardScheme extends com.jalvatia.v4.bk.c<VisibilityResult> {
   @Override
   public void a(g protocol, VisibilityResult result) throws com.jalvatia.v4.bh.g {
      protocol.h();

      while(true) {
         com.jalvatia.v4.bj.c field = protocol.j();
         if(field.b == 0) {
            protocol.i();
            result.validate();
            return;
         }

         switch(field.c) {
         case 0:
            if(field.b == 2) {
               result.success = protocol.r();
               result.setSuccessSet(true);
            } else {
               i.a(protocol, field.b);
            }
            break;
         case 1:
            if(field.b == 12) {
               result.error = new SessionExpiredException();
               result.error.a(protocol);
               result.setErrorSet(true);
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
   public void b(g protocol, VisibilityResult result) throws com.jalvatia.v4.bh.g {
      result.validate();
      protocol.a(VisibilityResult.STRUCT_DESC);
      protocol.a(VisibilityResult.SUCCESS_DESC);
      protocol.a(result.success);
      protocol.c();
      if(result.error != null) {
         protocol.a(VisibilityResult.E_DESC);
         result.error.b(protocol);
         protocol.c();
      }

      protocol.d();
      protocol.b();
   }
}
