/*
 * Reads and writes SessionArgs as a field-tagged Thrift struct, in which every field carries its
 * id and type code. Because of these tags, a reader can skip any field id or type it does not
 * expect.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;


class SessionArgsStandardScheme extends StandardScheme<SessionArgs> {
   @Override
   public void read(TProtocol protocol, SessionArgs args) throws TException {
      protocol.readStructBegin();

      while(true) {
         TField field = protocol.readFieldBegin();
         // Type 0 is Thrift's stop marker; validate runs only after the whole struct has been
         // consumed.
         if(field.type == 0) {
            protocol.readStructEnd();
            args.validate();
            return;
         }

         switch(field.id) {
         case 1:
            // An id-1 field whose type is not string is skipped rather than misread.
            if(field.type == 11) {
               args.sessionId = protocol.readString();
               args.markSessionIdSet(true);
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            // Unknown ids are skipped whole, so extra fields from a newer writer do not break
            // reading.
            TProtocolUtil.skip(protocol, field.type);
         }

         protocol.readFieldEnd();
      }
   }

   @Override
   public void write(TProtocol protocol, SessionArgs args) throws TException {
      args.validate();
      protocol.writeStructBegin(SessionArgs.STRUCT_DESC);
      // A null sessionId is left out entirely, so a reader sees it as unset.
      if(args.sessionId != null) {
         protocol.writeFieldBegin(SessionArgs.SESSION_ID_DESC);
         protocol.writeString(args.sessionId);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }
}
