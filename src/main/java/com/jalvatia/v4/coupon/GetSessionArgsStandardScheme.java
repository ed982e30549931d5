package com.jalvatia.v4.coupon;

class GetSessionArgsStandardScheme extends com.jalvatia.v4.bk.c<GetSessionArgs> {

  @Override
  public void a(com.jalvatia.v4.bj.g iprot, GetSessionArgs struct) throws com.jalvatia.v4.bh.g {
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
        case 1:
          // type 12 is a nested struct
          if (schemeField.b == 12) {
            struct.phoneInfo = new RequestInfo();
            struct.phoneInfo.a(iprot);
            struct.setPhoneInfoIsSet(true);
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
  public void b(com.jalvatia.v4.bj.g oprot, GetSessionArgs struct) throws com.jalvatia.v4.bh.g {
    struct.validate();

    oprot.a(GetSessionArgs.STRUCT_DESC);
    if (struct.phoneInfo != null) {
      oprot.a(GetSessionArgs.PHONE_INFO_FIELD_DESC);
      struct.phoneInfo.b(oprot);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

}
