/*
 * Reads and writes GetCouponArgs as tagged fields, each carrying its id and type, so fields may
 * arrive in any order and unknown ones are passed over.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class GetCouponArgsStandardScheme extends StandardScheme<GetCouponArgs> {
	@Override
	public void read(TProtocol iprot, GetCouponArgs struct) throws TException {
		iprot.readStructBegin();
		while (true) {
			TField schemeField = iprot.readFieldBegin();
			// Type 0 is the stop marker that writeFieldStop emits, ending the field loop.
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				// A field 1 whose type is not the one readString expects is skipped rather than
				// read, leaving sessionId as it was.
				if (schemeField.type == 11) {
					struct.sessionId = iprot.readString();
					struct.setSessionIdIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 8) {
					// The wire int is turned back into a Selector by findByValue; write sends
					// cate.getValue().
					struct.cate = Selector.findByValue(iprot.readI32());
					struct.setCateIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			// Unknown ids are skipped, so a struct carrying extra fields still reads.
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}

			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		struct.validate();
	}

	@Override
	public void write(TProtocol oprot, GetCouponArgs struct) throws TException {
		struct.validate();

		oprot.writeStructBegin(GetCouponArgs.STRUCT_DESC);
		// Null fields are left out entirely, which the reader then sees as unset.
		if (struct.sessionId != null) {
			oprot.writeFieldBegin(GetCouponArgs.SESSION_ID_FIELD_DESC);
			oprot.writeString(struct.sessionId);
			oprot.writeFieldEnd();
		}
		if (struct.cate != null) {
			oprot.writeFieldBegin(GetCouponArgs.CATE_FIELD_DESC);
			oprot.writeI32(struct.cate.getValue());
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
