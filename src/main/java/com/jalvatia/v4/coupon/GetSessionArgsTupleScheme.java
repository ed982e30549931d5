package com.jalvatia.v4.coupon;

import java.util.BitSet;

class GetSessionArgsTupleScheme extends com.jalvatia.v4.bk.d {

  @Override
  public void a(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c withStruct) throws com.jalvatia.v4.bh.g {
    readTupled(prot, (GetSessionArgs) withStruct);
  }

  public void writeTupled(com.jalvatia.v4.bj.g prot, GetSessionArgs struct) throws com.jalvatia.v4.bh.g {
    com.jalvatia.v4.bj.l oprot = (com.jalvatia.v4.bj.l) prot;
    // bit 0 tells whether phoneInfo follows
    BitSet optionals = new BitSet();
    if (struct.isSetPhoneInfo()) {
      optionals.set(0);
    }
    oprot.a(optionals, 1);
    if (struct.isSetPhoneInfo()) {
      struct.phoneInfo.b(oprot);
    }
  }

  @Override
  public void b(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c withStruct) throws com.jalvatia.v4.bh.g {
    writeTupled(prot, (GetSessionArgs) withStruct);
  }

  public void readTupled(com.jalvatia.v4.bj.g prot, GetSessionArgs struct) throws com.jalvatia.v4.bh.g {
    com.jalvatia.v4.bj.l iprot = (com.jalvatia.v4.bj.l) prot;
    BitSet incoming = iprot.b(1);
    if (incoming.get(0)) {
      struct.phoneInfo = new RequestInfo();
      struct.phoneInfo.a(iprot);
      struct.setPhoneInfoIsSet(true);
    }
  }
}
