/*
 * Handles the tuple format for SessionExpiredException. The generic read and write entry points
 * cast the struct and forward to typed methods. Those methods only cast the protocol to
 * TTupleProtocol and transfer nothing, which matches a struct with no fields.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class SessionExpiredExceptionTupleScheme extends TupleScheme
{
  @Override
  public void read(TProtocol protocol, TBase struct)
    throws TException
  {
    // A struct that is not a SessionExpiredException fails the cast here.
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
