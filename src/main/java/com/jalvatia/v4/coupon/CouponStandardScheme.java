/*
 * Reads and writes a Coupon as a sequence of tagged fields, each carrying its id and type, ended
 * by a stop marker. read dispatches on the field id, checks the type, and stores the value in the
 * struct's public field before marking it set. write emits the primitive fields unconditionally
 * and the string fields only when non-null. Both call Coupon.validate, read at the end and write
 * at the start.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class CouponStandardScheme
  extends StandardScheme<Coupon>
{
  @Override
  public void read(TProtocol protocol, Coupon struct)
    throws TException
  {
    protocol.readStructBegin();
    for (;;)
    {
      // Each header gives an id and a type. A type of 0 is the stop marker that write emits
      // through writeFieldStop.
      TField field = protocol.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      // Any id outside 1 to 11, or a known id with an unexpected type, is skipped with
      // TProtocolUtil.skip so the next header is read at the right position. For example, an id 12
      // string is consumed and dropped.
      switch (field.id)
      {
      default: 
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 1: 
        if (field.type == 8)
        {
          struct.cid = protocol.readI32();
          struct.setCid(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2: 
        if (field.type == 11)
        {
          struct.name = protocol.readString();
          struct.setName(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3: 
        if (field.type == 11)
        {
          struct.type = protocol.readString();
          struct.setType(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 4: 
        if (field.type == 11)
        {
          struct.price = protocol.readString();
          struct.setPrice(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 5: 
        if (field.type == 10)
        {
          struct.validateTime = protocol.readI64();
          struct.setValidateTime(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 6: 
        if (field.type == 11)
        {
          struct.beginTime = protocol.readString();
          struct.setBeginTime(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 7: 
        if (field.type == 11)
        {
          struct.endTime = protocol.readString();
          struct.setEndTime(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 8: 
        if (field.type == 11)
        {
          struct.bigImage = protocol.readString();
          struct.setBigImage(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 9: 
        if (field.type == 11)
        {
          struct.smallImage = protocol.readString();
          struct.setSmallImage(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 10: 
        if (field.type == 8)
        {
          struct.isfavorite = protocol.readI32();
          struct.setIsfavorite(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 11: 
        if (field.type == 3)
        {
          struct.cate = protocol.readByte();
          struct.setCate(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      }
      protocol.readFieldEnd();
    }
    // Fields absent from the stream keep whatever the struct held before read, since nothing is
    // cleared first.
    protocol.readStructEnd();
    struct.validate();
  }
  
  @Override
  public void write(TProtocol protocol, Coupon struct)
    throws TException
  {
    struct.validate();
    protocol.writeStructBegin(Coupon.STRUCT_DESC);
    // cid, validate_time, isfavorite and cate are written whatever their presence bits say, so a
    // fresh Coupon written and read back comes out with all four marked set and valued 0.
    protocol.writeFieldBegin(Coupon.CID_FIELD_DESC);
    protocol.writeI32(struct.cid);
    protocol.writeFieldEnd();
    // A null string is left out entirely, so the reader keeps its own value for that field.
    if (struct.name != null)
    {
      protocol.writeFieldBegin(Coupon.NAME_FIELD_DESC);
      protocol.writeString(struct.name);
      protocol.writeFieldEnd();
    }
    if (struct.type != null)
    {
      protocol.writeFieldBegin(Coupon.TYPE_FIELD_DESC);
      protocol.writeString(struct.type);
      protocol.writeFieldEnd();
    }
    if (struct.price != null)
    {
      protocol.writeFieldBegin(Coupon.PRICE_FIELD_DESC);
      protocol.writeString(struct.price);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(Coupon.VALIDATE_TIME_FIELD_DESC);
    protocol.writeI64(struct.validateTime);
    protocol.writeFieldEnd();
    if (struct.beginTime != null)
    {
      protocol.writeFieldBegin(Coupon.BEGIN_TIME_FIELD_DESC);
      protocol.writeString(struct.beginTime);
      protocol.writeFieldEnd();
    }
    if (struct.endTime != null)
    {
      protocol.writeFieldBegin(Coupon.END_TIME_FIELD_DESC);
      protocol.writeString(struct.endTime);
      protocol.writeFieldEnd();
    }
    if (struct.bigImage != null)
    {
      protocol.writeFieldBegin(Coupon.BIG_IMAGE_FIELD_DESC);
      protocol.writeString(struct.bigImage);
      protocol.writeFieldEnd();
    }
    if (struct.smallImage != null)
    {
      protocol.writeFieldBegin(Coupon.SMALL_IMAGE_FIELD_DESC);
      protocol.writeString(struct.smallImage);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(Coupon.ISFAVORITE_FIELD_DESC);
    protocol.writeI32(struct.isfavorite);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(Coupon.CATE_FIELD_DESC);
    protocol.writeByte(struct.cate);
    protocol.writeFieldEnd();
    // The stop marker ends the reader's loop; without it, read would keep taking headers past this
    // struct.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
