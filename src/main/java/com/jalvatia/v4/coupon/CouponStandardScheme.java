package com.jalvatia.v4.coupon;

class CouponStandardScheme
  extends com.jalvatia.v4.bk.c<Coupon>
{
  @Override
  public void a(com.jalvatia.v4.bj.g protocol, Coupon struct)
    throws com.jalvatia.v4.bh.g
  {
    protocol.h();
    for (;;)
    {
      com.jalvatia.v4.bj.c field = protocol.j();
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      default: 
        com.jalvatia.v4.bj.i.a(protocol, field.b);
        break;
      case 1: 
        if (field.b == 8)
        {
          struct.cid = protocol.u();
          struct.setCid(true);
        }
        else
        {
          com.jalvatia.v4.bj.i.a(protocol, field.b);
        }
        break;
      case 2: 
        if (field.b == 11)
        {
          struct.name = protocol.x();
          struct.setName(true);
        }
        else
        {
          com.jalvatia.v4.bj.i.a(protocol, field.b);
        }
        break;
      case 3: 
        if (field.b == 11)
        {
          struct.type = protocol.x();
          struct.setType(true);
        }
        else
        {
          com.jalvatia.v4.bj.i.a(protocol, field.b);
        }
        break;
      case 4: 
        if (field.b == 11)
        {
          struct.price = protocol.x();
          struct.setPrice(true);
        }
        else
        {
          com.jalvatia.v4.bj.i.a(protocol, field.b);
        }
        break;
      case 5: 
        if (field.b == 10)
        {
          struct.validateTime = protocol.v();
          struct.setValidateTime(true);
        }
        else
        {
          com.jalvatia.v4.bj.i.a(protocol, field.b);
        }
        break;
      case 6: 
        if (field.b == 11)
        {
          struct.beginTime = protocol.x();
          struct.setBeginTime(true);
        }
        else
        {
          com.jalvatia.v4.bj.i.a(protocol, field.b);
        }
        break;
      case 7: 
        if (field.b == 11)
        {
          struct.endTime = protocol.x();
          struct.setEndTime(true);
        }
        else
        {
          com.jalvatia.v4.bj.i.a(protocol, field.b);
        }
        break;
      case 8: 
        if (field.b == 11)
        {
          struct.bigImage = protocol.x();
          struct.setBigImage(true);
        }
        else
        {
          com.jalvatia.v4.bj.i.a(protocol, field.b);
        }
        break;
      case 9: 
        if (field.b == 11)
        {
          struct.smallImage = protocol.x();
          struct.setSmallImage(true);
        }
        else
        {
          com.jalvatia.v4.bj.i.a(protocol, field.b);
        }
        break;
      case 10: 
        if (field.b == 8)
        {
          struct.isfavorite = protocol.u();
          struct.setIsfavorite(true);
        }
        else
        {
          com.jalvatia.v4.bj.i.a(protocol, field.b);
        }
        break;
      case 11: 
        if (field.b == 3)
        {
          struct.cate = protocol.s();
          struct.setCate(true);
        }
        else
        {
          com.jalvatia.v4.bj.i.a(protocol, field.b);
        }
        break;
      }
      protocol.k();
    }
    protocol.i();
    struct.validate();
  }
  
  @Override
  public void b(com.jalvatia.v4.bj.g protocol, Coupon struct)
    throws com.jalvatia.v4.bh.g
  {
    struct.validate();
    protocol.a(Coupon.STRUCT_DESC);
    protocol.a(Coupon.CID_FIELD_DESC);
    protocol.a(struct.cid);
    protocol.c();
    if (struct.name != null)
    {
      protocol.a(Coupon.NAME_FIELD_DESC);
      protocol.a(struct.name);
      protocol.c();
    }
    if (struct.type != null)
    {
      protocol.a(Coupon.TYPE_FIELD_DESC);
      protocol.a(struct.type);
      protocol.c();
    }
    if (struct.price != null)
    {
      protocol.a(Coupon.PRICE_FIELD_DESC);
      protocol.a(struct.price);
      protocol.c();
    }
    protocol.a(Coupon.VALIDATE_TIME_FIELD_DESC);
    protocol.a(struct.validateTime);
    protocol.c();
    if (struct.beginTime != null)
    {
      protocol.a(Coupon.BEGIN_TIME_FIELD_DESC);
      protocol.a(struct.beginTime);
      protocol.c();
    }
    if (struct.endTime != null)
    {
      protocol.a(Coupon.END_TIME_FIELD_DESC);
      protocol.a(struct.endTime);
      protocol.c();
    }
    if (struct.bigImage != null)
    {
      protocol.a(Coupon.BIG_IMAGE_FIELD_DESC);
      protocol.a(struct.bigImage);
      protocol.c();
    }
    if (struct.smallImage != null)
    {
      protocol.a(Coupon.SMALL_IMAGE_FIELD_DESC);
      protocol.a(struct.smallImage);
      protocol.c();
    }
    protocol.a(Coupon.ISFAVORITE_FIELD_DESC);
    protocol.a(struct.isfavorite);
    protocol.c();
    protocol.a(Coupon.CATE_FIELD_DESC);
    protocol.a(struct.cate);
    protocol.c();
    protocol.d();
    protocol.b();
  }
}
