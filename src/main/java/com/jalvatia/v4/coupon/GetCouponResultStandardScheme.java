/*
 * Reads and writes GetCouponResult as tagged fields; success travels as a list header holding
 * element type and count, followed by each Coupon, which reads or writes its own bytes.
 */
package com.jalvatia.v4.coupon;

import java.util.ArrayList;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class GetCouponResultStandardScheme extends StandardScheme<GetCouponResult> {
	@Override
	public void read(TProtocol iprot, GetCouponResult struct)
			throws TException {
		iprot.readStructBegin();
		while (true) {
			TField schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 0:
				if (schemeField.type == 15) {
					TList list = iprot.readListBegin();
					// A new list replaces any earlier one, sized from the header count; a negative
					// count makes the ArrayList constructor throw IllegalArgumentException.
					struct.success = new ArrayList(list.size);
					for (int i = 0; i < list.size; i++) {
						Coupon element = new Coupon();
						// The loop must run exactly list.size times, since each Coupon consumes
						// its own bytes and the stream has to stay aligned for readListEnd.
						element.read(iprot);
						struct.success.add(element);
					}
					iprot.readListEnd();
					struct.setSuccessIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			// Unknown ids and a field 0 of another type are skipped, leaving success as it was.
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}

			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		struct.validate();
	}

	@Override
	public void write(TProtocol oprot, GetCouponResult struct)
			throws TException {
		struct.validate();

		oprot.writeStructBegin(GetCouponResult.STRUCT_DESC);
		// A null list is left out, so the reader keeps success null.
		if (struct.success != null) {
			oprot.writeFieldBegin(GetCouponResult.SUCCESS_FIELD_DESC);
			// The header carries the size, e.g. 3 for three coupons, and exactly three Coupon
			// writes follow.
			oprot.writeListBegin(new TList((byte) 12, struct.success.size()));
			for (Coupon item : struct.success) {
				item.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
