package com.jalvatia.v4.coupon;

import java.util.BitSet;

class CouponTupleScheme
  extends com.jalvatia.v4.bk.d
{
  // Reading entry point of the scheme
  @Override
  public void a(com.jalvatia.v4.bj.g protocol, com.jalvatia.v4.bh.c struct)
    throws com.jalvatia.v4.bh.g
  {
    read(protocol, (Coupon)struct);
  }
  
  // Writing entry point of the scheme
  @Override
  public void b(com.jalvatia.v4.bj.g protocol, com.jalvatia.v4.bh.c struct)
    throws com.jalvatia.v4.bh.g
  {
    write(protocol, (Coupon)struct);
  }
  
  public void write(com.jalvatia.v4.bj.g protocol, Coupon struct)
    throws com.jalvatia.v4.bh.g
  {
    com.jalvatia.v4.bj.l tuple = (com.jalvatia.v4.bj.l)protocol;
    BitSet optionals = new BitSet();
    if (struct.isSetCid()) {
      optionals.set(0);
    }
    if (struct.isSetName()) {
      optionals.set(1);
    }
    if (struct.isSetType()) {
      optionals.set(2);
    }
    if (struct.isSetPrice()) {
      optionals.set(3);
    }
    if (struct.isSetValidateTime()) {
      optionals.set(4);
    }
    if (struct.isSetBeginTime()) {
      optionals.set(5);
    }
    if (struct.isSetEndTime()) {
      optionals.set(6);
    }
    if (struct.isSetBigImage()) {
      optionals.set(7);
    }
    if (struct.isSetSmallImage()) {
      optionals.set(8);
    }
    if (struct.isSetIsfavorite()) {
      optionals.set(9);
    }
    if (struct.isSetCate()) {
      optionals.set(10);
    }
    tuple.a(optionals, 11);
    if (struct.isSetCid()) {
      tuple.a(struct.cid);
    }
    if (struct.isSetName()) {
      tuple.a(struct.name);
    }
    if (struct.isSetType()) {
      tuple.a(struct.type);
    }
    if (struct.isSetPrice()) {
      tuple.a(struct.price);
    }
    if (struct.isSetValidateTime()) {
      tuple.a(struct.validateTime);
    }
    if (struct.isSetBeginTime()) {
      tuple.a(struct.beginTime);
    }
    if (struct.isSetEndTime()) {
      tuple.a(struct.endTime);
    }
    if (struct.isSetBigImage()) {
      tuple.a(struct.bigImage);
    }
    if (struct.isSetSmallImage()) {
      tuple.a(struct.smallImage);
    }
    if (struct.isSetIsfavorite()) {
      tuple.a(struct.isfavorite);
    }
    if (struct.isSetCate()) {
      tuple.a(struct.cate);
    }
  }
  
  public void read(com.jalvatia.v4.bj.g protocol, Coupon struct)
    throws com.jalvatia.v4.bh.g
  {
    com.jalvatia.v4.bj.l tuple = (com.jalvatia.v4.bj.l)protocol;
    BitSet incoming = tuple.b(11);
    if (incoming.get(0))
    {
      struct.cid = tuple.u();
      struct.setCid(true);
    }
    if (incoming.get(1))
    {
      struct.name = tuple.x();
      struct.setName(true);
    }
    if (incoming.get(2))
    {
      struct.type = tuple.x();
      struct.setType(true);
    }
    if (incoming.get(3))
    {
      struct.price = tuple.x();
      struct.setPrice(true);
    }
    if (incoming.get(4))
    {
      struct.validateTime = tuple.v();
      struct.setValidateTime(true);
    }
    if (incoming.get(5))
    {
      struct.beginTime = tuple.x();
      struct.setBeginTime(true);
    }
    if (incoming.get(6))
    {
      struct.endTime = tuple.x();
      struct.setEndTime(true);
    }
    if (incoming.get(7))
    {
      struct.bigImage = tuple.x();
      struct.setBigImage(true);
    }
    if (incoming.get(8))
    {
      struct.smallImage = tuple.x();
      struct.setSmallImage(true);
    }
    if (incoming.get(9))
    {
      struct.isfavorite = tuple.u();
      struct.setIsfavorite(true);
    }
    if (incoming.get(10))
    {
      struct.cate = tuple.s();
      struct.setCate(true);
    }
  }
}
