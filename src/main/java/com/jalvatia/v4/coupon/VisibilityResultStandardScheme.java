/*
 * Reads and writes VisibilityResult as a field-tagged Thrift struct. Reading loops over fields
 * until the stop marker. It stores success from id 0 when the type is bool and error from id 1
 * when the type is struct, and skips anything else. Writing always emits success but emits e only
 * when error is non-null.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;


class VisibilityResultStandardScheme extends StandardScheme<VisibilityResult> {
   @Override
   public void read(TProtocol protocol, VisibilityResult result) throws TException {
      protocol.readStructBegin();

      while(true) {
         TField field = protocol.readFieldBegin();
         // Type 0 is Thrift's stop marker; validate runs only after the whole struct is read.
         if(field.type == 0) {
            protocol.readStructEnd();
            result.validate();
            return;
         }

         switch(field.id) {
         case 0:
            if(field.type == 2) {
               result.success = protocol.readBool();
               result.setSuccessSet(true);
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 1:
            if(field.type == 12) {
               // A fresh exception object reads its own nested struct from the same protocol, so
               // an older error is replaced.
               result.error = new SessionExpiredException();
               result.error.read(protocol);
               result.setErrorSet(true);
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            // Unknown ids are skipped whole, which keeps the reader in step with the stream.
            TProtocolUtil.skip(protocol, field.type);
         }

         protocol.readFieldEnd();
      }
   }

   @Override
   public void write(TProtocol protocol, VisibilityResult result) throws TException {
      result.validate();
      protocol.writeStructBegin(VisibilityResult.STRUCT_DESC);
      // success is written even when its set flag is off, so after a standard-scheme round trip
      // the reader always sees it as set.
      protocol.writeFieldBegin(VisibilityResult.SUCCESS_DESC);
      protocol.writeBool(result.success);
      protocol.writeFieldEnd();
      if(result.error != null) {
         protocol.writeFieldBegin(VisibilityResult.E_DESC);
         result.error.write(protocol);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }
}
