package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class SetCouponUserArgsTupleSchemeFactory implements SchemeFactory {
	public SetCouponUserArgsTupleScheme getScheme() {
		return new SetCouponUserArgsTupleScheme();
	}

	static class SetCouponUserArgsTupleScheme extends TupleScheme {
		@Override
		public void read(TProtocol prot, TBase base) throws TException {
			SetCouponUserArgs struct = (SetCouponUserArgs) base;
			TTupleProtocol iprot = (TTupleProtocol) prot;
			BitSet incoming = iprot.readBitSet(2);
			if (incoming.get(0)) {
				struct.sessionId = iprot.readString();
			}
			if (incoming.get(1)) {
				struct.u = new CouponUser();
				struct.u.read(iprot);
			}
		}

		@Override
		public void write(TProtocol prot, TBase base) throws TException {
			SetCouponUserArgs struct = (SetCouponUserArgs) base;
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSessionIdSet()) {
				optionals.set(0);
			}
			if (struct.isUSet()) {
				optionals.set(1);
			}
			oprot.writeBitSet(optionals, 2);
			if (struct.isSessionIdSet()) {
				oprot.writeString(struct.sessionId);
			}
			if (struct.isUSet()) {
				struct.u.write(oprot);
			}
		}
	}
}
