/*
 * Reads and writes GetRecommendAppResult in Thrift's compact tuple form, which sends no field
 * headers. A one-bit set says whether success is present, followed by the element count and each
 * RecommendApp. Both sides need a TTupleProtocol and must use the same bit layout.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import java.util.ArrayList;
import java.util.BitSet;

class GetRecommendAppResultTupleScheme
  extends TupleScheme
{
  @Override
  public void read(TProtocol prot, TBase struct)
    throws TException
  {
    readTuple(prot, (GetRecommendAppResult)struct);
  }
  
  public void writeTuple(TProtocol prot, GetRecommendAppResult struct)
    throws TException
  {
    TTupleProtocol oprot = (TTupleProtocol)prot;
    // Bit 0 marks success as present. The width of 1 passed to writeBitSet must match
    // readBitSet(1) in readTuple.
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetSuccess())
    {
      // The count is written as a plain i32 with no element type, because the reader assumes
      // struct elements.
      oprot.writeI32(struct.success.size());
      for (RecommendApp _iter110 : struct.success) {
        _iter110.write(oprot);
      }
    }
  }
  
  @Override
  public void write(TProtocol prot, TBase struct)
    throws TException
  {
    writeTuple(prot, (GetRecommendAppResult)struct);
  }
  
  public void readTuple(TProtocol prot, GetRecommendAppResult struct)
    throws TException
  {
    TTupleProtocol iprot = (TTupleProtocol)prot;
    BitSet incoming = iprot.readBitSet(1);
    // When the bit is clear, success keeps its current value, which is null for a new struct.
    if (incoming.get(0))
    {
      TList _list111 = new TList((byte)12, iprot.readI32());
      struct.success = new ArrayList(_list111.size);
      for (int _i112 = 0; _i112 < _list111.size; _i112++)
      {
        RecommendApp _elem113 = new RecommendApp();
        _elem113.read(iprot);
        struct.success.add(_elem113);
      }
      struct.unsetSuccess(true);
    }
  }
}
