package com.jalvatia.v4.coupon;

import com.jalvatia.v4.protocol.TProtocol;
import com.jalvatia.v4.protocol.TTupleProtocol;
import com.jalvatia.v4.scheme.TupleScheme;
import com.jalvatia.v4.thrift.TBase;
import com.jalvatia.v4.thrift.TException;

class SessionExpiredExceptionTupleScheme extends TupleScheme
{
  @Override
  public void read(TProtocol protocol, TBase struct)
    throws TException
  {
    read(protocol, (SessionExpiredException)struct);
  }

  public void write(TProtocol protocol, SessionExpiredException exception)
    throws TException
  {
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
  }

  @Override
  public void write(TProtocol protocol, TBase struct)
    throws TException
  {
    write(protocol, (SessionExpiredException)struct);
  }

  public void read(TProtocol protocol, SessionExpiredException exception)
    throws TException
  {
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
  }
}
