/*
 * Reads and writes the field-less SessionExpiredException struct in the tagged Thrift format.
 * Reading drains any fields up to the stop marker, and writing emits only the struct frame and the
 * stop marker. validate runs after reading and before writing.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.TException;

class SessionExpiredExceptionStandardScheme extends StandardScheme<SessionExpiredException>
{
  @Override
  public void read(TProtocol protocol, SessionExpiredException exception)
    throws TException
  {
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
        break;
      // the struct declares no fields, so every incoming field is skipped
      TProtocolUtil.skip(protocol, field.type);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    exception.validate();
  }

  @Override
  public void write(TProtocol protocol, SessionExpiredException exception)
    throws TException
  {
    exception.validate();
    protocol.writeStructBegin(SessionExpiredException.STRUCT_DESC);
    // The stop marker is the struct's whole body, and the reader's loop ends on it at once.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
