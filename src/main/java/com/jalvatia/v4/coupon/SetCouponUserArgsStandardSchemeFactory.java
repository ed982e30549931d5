package com.jalvatia.v4.coupon;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

class SetCouponUserArgsStandardSchemeFactory implements SchemeFactory {
	public SetCouponUserArgsStandardScheme getScheme() {
		return new SetCouponUserArgsStandardScheme();
	}

	static class SetCouponUserArgsStandardScheme extends StandardScheme<SetCouponUserArgs> {
		@Override
		public void read(TProtocol iprot, SetCouponUserArgs struct) throws TException {
			iprot.readStructBegin();
			for (TField field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
				if (field.id == 1 && field.type == 11) {
					struct.sessionId = iprot.readString();
				} else if (field.id == 2 && field.type == 12) {
					struct.u = new CouponUser();
					struct.u.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, SetCouponUserArgs struct) throws TException {
			struct.validate();
			oprot.writeStructBegin(SetCouponUserArgs.STRUCT_DESC);
			if (struct.isSessionIdSet()) {
				oprot.writeFieldBegin(SetCouponUserArgs.SESSION_ID_DESC);
				oprot.writeString(struct.sessionId);
				oprot.writeFieldEnd();
			}
			if (struct.isUSet()) {
				oprot.writeFieldBegin(SetCouponUserArgs.U_DESC);
				struct.u.write(oprot);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}
}
