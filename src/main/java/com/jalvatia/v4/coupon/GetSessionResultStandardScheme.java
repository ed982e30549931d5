package com.jalvatia.v4.coupon;

class GetSessionResultStandardScheme extends com.jalvatia.v4.bk.c<GetSessionResult> {

  @Override
  public void a(com.jalvatia.v4.bj.g iprot, GetSessionResult struct) throws com.jalvatia.v4.bh.g {
    iprot.h();
    while (true)
    {
      com.jalvatia.v4.bj.c schemeField;
      schemeField = iprot.j();
      // type 0 marks the end of the struct's fields
      if (schemeField.b == 0) { 
        break;
      }
      switch (schemeField.c)
      {
        case 0:
          // type 11 is a string
          if (schemeField.b == 11) {
            struct.success = iprot.x();
            struct.setSuccessIsSet(true);
          } else { 
            com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
          }
          break;
        default:
          com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
      }
      iprot.k();
    }
    iprot.i();
    struct.validate();
  }

  @Override
  public void b(com.jalvatia.v4.bj.g oprot, GetSessionResult struct) throws com.jalvatia.v4.bh.g {
    struct.validate();

    oprot.a(GetSessionResult.STRUCT_DESC);
    if (struct.success != null) {
      oprot.a(GetSessionResult.SUCCESS_FIELD_DESC);
      oprot.a(struct.success);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

}
