/*
 * Reads and writes RecommendApp in the compact tuple format, which carries no field headers.
 * Writing sends a five-bit presence set, then the present strings in field order. Reading takes
 * the five bits back and reads only the flagged strings, in the same order. Both sides must use
 * the same bit positions and order, because nothing on the wire names the fields.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import java.util.BitSet;

class RecommendAppTupleScheme extends TupleScheme
{
  @Override
  public void read(TProtocol protocol, TBase struct)
    throws TException
  {
    // Bridges the generic entry point to the typed read; any other struct type fails the cast.
    read(protocol, (RecommendApp)struct);
  }

  public void write(TProtocol protocol, RecommendApp app)
    throws TException
  {
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    // one bit per field that is present, followed by the present values
    BitSet bitSet = new BitSet();
    if (app.isSetName())
      bitSet.set(0);
    if (app.isSetDetail())
      bitSet.set(1);
    if (app.isSetIcon())
      bitSet.set(2);
    if (app.isSetUrlIphone())
      bitSet.set(3);
    if (app.isSetUrlAndroid())
      bitSet.set(4);
    // Exactly five bits are written, matching readBitSet(5) on the reading side. Example: with
    // only name and icon set, bits 0 and 2 are written, followed by two strings.
    tupleProtocol.writeBitSet(bitSet, 5);
    if (app.isSetName())
      tupleProtocol.writeString(app.name);
    if (app.isSetDetail())
      tupleProtocol.writeString(app.detail);
    if (app.isSetIcon())
      tupleProtocol.writeString(app.icon);
    if (app.isSetUrlIphone())
      tupleProtocol.writeString(app.urlIphone);
    if (app.isSetUrlAndroid())
      tupleProtocol.writeString(app.urlAndroid);
  }

  @Override
  public void write(TProtocol protocol, TBase struct)
    throws TException
  {
    write(protocol, (RecommendApp)struct);
  }

  public void read(TProtocol protocol, RecommendApp app)
    throws TException
  {
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    // Absent fields are left untouched, so a fresh instance keeps the empty default for them.
    BitSet bitSet = tupleProtocol.readBitSet(5);
    if (bitSet.get(0))
    {
      app.name = tupleProtocol.readString();
      app.setNameIsSet(true);
    }
    if (bitSet.get(1))
    {
      app.detail = tupleProtocol.readString();
      app.setDetailIsSet(true);
    }
    if (bitSet.get(2))
    {
      app.icon = tupleProtocol.readString();
      app.setIconIsSet(true);
    }
    if (bitSet.get(3))
    {
      app.urlIphone = tupleProtocol.readString();
      app.setUrlIphoneIsSet(true);
    }
    if (bitSet.get(4))
    {
      app.urlAndroid = tupleProtocol.readString();
      app.setUrlAndroidIsSet(true);
    }
  }
}
