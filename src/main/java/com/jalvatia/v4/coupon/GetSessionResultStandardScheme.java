/*
 * Reads and writes GetSessionResult in Thrift's field-tagged layout: a struct header, then each
 * present field with its id and type, then a stop marker. read loops until the stop marker, taking
 * success from field 0 and skipping the rest. write emits success only when it is non-null.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class GetSessionResultStandardScheme extends StandardScheme<GetSessionResult> {

  @Override
  public void read(TProtocol iprot, GetSessionResult struct) throws TException {
    iprot.readStructBegin();
    while (true)
    {
      TField schemeField;
      schemeField = iprot.readFieldBegin();
      // type 0 marks the end of the struct's fields
      if (schemeField.type == 0) { 
        break;
      }
      // Ids other than 0 are skipped rather than rejected, so input with extra fields still
      // parses.
      switch (schemeField.id)
      {
        case 0:
          // type 11 is a string
          if (schemeField.type == 11) {
            struct.success = iprot.readString();
            struct.setSuccessIsSet(true);
          } else { 
            // A field 0 that is not a string is skipped, and success keeps its earlier value.
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Validation waits until the struct end has been read.
    struct.validate();
  }

  @Override
  public void write(TProtocol oprot, GetSessionResult struct) throws TException {
    struct.validate();

    oprot.writeStructBegin(GetSessionResult.STRUCT_DESC);
    // A null success is omitted, so a reader reaches the stop marker at once and leaves the field
    // null.
    if (struct.success != null) {
      oprot.writeFieldBegin(GetSessionResult.SUCCESS_FIELD_DESC);
      oprot.writeString(struct.success);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
