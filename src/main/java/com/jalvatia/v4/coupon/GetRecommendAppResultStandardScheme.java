/*
 * Reads and writes GetRecommendAppResult in Thrift's tagged-field form, where each field carries
 * its id and type and a stop marker ends the struct. Reading skips unknown or mistyped fields, so
 * it can follow peers that send other field sets.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.TException;

import java.util.ArrayList;
import java.util.Iterator;

class GetRecommendAppResultStandardScheme
  extends StandardScheme<GetRecommendAppResult>
{
  @Override
  public void read(TProtocol iprot, GetRecommendAppResult struct)
    throws TException
  {
    iprot.readStructBegin();
    for (;;)
    {
      TField schemeField = iprot.readFieldBegin();
      // Type 0 is the stop marker that the writer emits after the last field.
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id)
      {
      case 0: 
        // Only a list payload is accepted for id 0; any other type is skipped instead of being
        // misread.
        if (schemeField.type == 15)
        {
          TList _list118 = iprot.readListBegin();
          // Capacity comes from the sender's declared size, and the new list replaces whatever
          // success held before.
          struct.success = new ArrayList(_list118.size);
          for (int _i119 = 0; _i119 < _list118.size; _i119++)
          {
            RecommendApp _elem120 = new RecommendApp();
            // Each element reads itself from the same protocol, consuming exactly its own bytes.
            _elem120.read(iprot);
            struct.success.add(_elem120);
          }
          iprot.readListEnd();
          struct.unsetSuccess(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default: 
        TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    struct.validate();
  }
  
  @Override
  public void write(TProtocol oprot, GetRecommendAppResult struct)
    throws TException
  {
    // Runs before writeStructBegin, so no bytes are sent for a struct that fails it.
    struct.validate();
    
    oprot.writeStructBegin(GetRecommendAppResult.STRUCT_DESC);
    // An unset list is left out entirely, and the reader then leaves success null.
    if (struct.success != null)
    {
      oprot.writeFieldBegin(GetRecommendAppResult.SUCCESS_FIELD_DESC);
      // Element type 12 marks struct elements, matching RecommendApp.
      oprot.writeListBegin(new TList((byte)12, struct.success.size()));
      Iterator<RecommendApp> iterator = struct.success.iterator();
      while (iterator.hasNext())
      {
        RecommendApp _iter121 = (RecommendApp)iterator.next();
        _iter121.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // Without the stop marker, the reader's loop would keep reading fields past the end of this
    // struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
