/*
 * Reads and writes GetSessionArgs in Thrift's field-tagged layout: a struct header, then each
 * present field with its id and type, then a stop marker. read loops over fields until the stop
 * marker, filling phoneInfo from field 1 and skipping everything else. write emits only a non-null
 * phoneInfo.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class GetSessionArgsStandardScheme extends StandardScheme<GetSessionArgs> {

  @Override
  public void read(TProtocol iprot, GetSessionArgs struct) throws TException {
    iprot.readStructBegin();
    while (true)
    {
      TField schemeField;
      schemeField = iprot.readFieldBegin();
      // type 0 marks the end of the struct's fields
      if (schemeField.type == 0) { 
        break;
      }
      // Ids other than 1 are skipped rather than rejected, so input with extra fields still
      // parses.
      switch (schemeField.id)
      {
        case 1:
          // type 12 is a nested struct
          if (schemeField.type == 12) {
            struct.phoneInfo = new RequestInfo();
            struct.phoneInfo.read(iprot);
            struct.setPhoneInfoIsSet(true);
          } else { 
            // A field 1 of the wrong type is skipped, and phoneInfo keeps whatever value it had.
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Validation runs only after the whole struct, including its stop marker, has been consumed.
    struct.validate();
  }

  @Override
  public void write(TProtocol oprot, GetSessionArgs struct) throws TException {
    struct.validate();

    oprot.writeStructBegin(GetSessionArgs.STRUCT_DESC);
    // A null phoneInfo is left out entirely, so a reader sees the stop marker straight away and
    // leaves the field null.
    if (struct.phoneInfo != null) {
      oprot.writeFieldBegin(GetSessionArgs.PHONE_INFO_FIELD_DESC);
      struct.phoneInfo.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
