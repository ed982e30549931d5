/*
 * Encodes a Coupon compactly for a TTupleProtocol: an 11-bit mask of which fields are present,
 * then only those values, with no ids or type tags. write and read must walk the fields in the
 * same order and agree on the bit count, since the stream carries nothing else to locate a value.
 * The two TBase overloads cast and forward to the Coupon-typed methods.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class CouponTupleScheme
  extends TupleScheme
{
  // Reading entry point of the scheme
  @Override
  public void read(TProtocol protocol, TBase struct)
    throws TException
  {
    read(protocol, (Coupon)struct);
  }
  
  // Writing entry point of the scheme
  @Override
  public void write(TProtocol protocol, TBase struct)
    throws TException
  {
    write(protocol, (Coupon)struct);
  }
  
  /**
   * Presence here comes from the isSet methods, so unset primitives are left out, unlike in the
   * standard scheme. Example: with only cid and name set, bits 0 and 1 are written, followed by
   * one I32 and one string.
   */
  public void write(TProtocol protocol, Coupon struct)
    throws TException
  {
    // The cast throws ClassCastException for any protocol that is not a TTupleProtocol.
    TTupleProtocol tuple = (TTupleProtocol)protocol;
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
    // Writes the 11 presence bits before any value, and the reader takes the same 11 bits to know
    // which values follow.
    tuple.writeBitSet(optionals, 11);
    // Values follow in bit order from 0 to 10. Swapping any two would make read assign bytes to
    // the wrong fields.
    if (struct.isSetCid()) {
      tuple.writeI32(struct.cid);
    }
    if (struct.isSetName()) {
      tuple.writeString(struct.name);
    }
    if (struct.isSetType()) {
      tuple.writeString(struct.type);
    }
    if (struct.isSetPrice()) {
      tuple.writeString(struct.price);
    }
    if (struct.isSetValidateTime()) {
      tuple.writeI64(struct.validateTime);
    }
    if (struct.isSetBeginTime()) {
      tuple.writeString(struct.beginTime);
    }
    if (struct.isSetEndTime()) {
      tuple.writeString(struct.endTime);
    }
    if (struct.isSetBigImage()) {
      tuple.writeString(struct.bigImage);
    }
    if (struct.isSetSmallImage()) {
      tuple.writeString(struct.smallImage);
    }
    if (struct.isSetIsfavorite()) {
      tuple.writeI32(struct.isfavorite);
    }
    if (struct.isSetCate()) {
      tuple.writeByte(struct.cate);
    }
  }
  
  public void read(TProtocol protocol, Coupon struct)
    throws TException
  {
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    // Fields whose bit is clear are not touched, so they keep whatever the struct held before.
    BitSet incoming = tuple.readBitSet(11);
    if (incoming.get(0))
    {
      struct.cid = tuple.readI32();
      struct.setCid(true);
    }
    if (incoming.get(1))
    {
      struct.name = tuple.readString();
      struct.setName(true);
    }
    if (incoming.get(2))
    {
      struct.type = tuple.readString();
      struct.setType(true);
    }
    if (incoming.get(3))
    {
      struct.price = tuple.readString();
      struct.setPrice(true);
    }
    if (incoming.get(4))
    {
      struct.validateTime = tuple.readI64();
      struct.setValidateTime(true);
    }
    if (incoming.get(5))
    {
      struct.beginTime = tuple.readString();
      struct.setBeginTime(true);
    }
    if (incoming.get(6))
    {
      struct.endTime = tuple.readString();
      struct.setEndTime(true);
    }
    if (incoming.get(7))
    {
      struct.bigImage = tuple.readString();
      struct.setBigImage(true);
    }
    if (incoming.get(8))
    {
      struct.smallImage = tuple.readString();
      struct.setSmallImage(true);
    }
    if (incoming.get(9))
    {
      struct.isfavorite = tuple.readI32();
      struct.setIsfavorite(true);
    }
    if (incoming.get(10))
    {
      struct.cate = tuple.readByte();
      struct.setCate(true);
    }
  }
}
