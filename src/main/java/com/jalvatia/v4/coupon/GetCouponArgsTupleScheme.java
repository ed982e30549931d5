/*
 * Compact form of GetCouponArgs for tuple protocols: a two-bit presence mask, then only the
 * present values, with no field ids or types. Reader and writer must agree on bit order, bit 0 for
 * sessionId and bit 1 for cate, and on the order of the values that follow.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class GetCouponArgsTupleScheme extends TupleScheme {
	@Override
	public void read(TProtocol prot, TBase struct) throws TException {
		// The TBase overloads cast and delegate, so a struct of another class throws
		// ClassCastException.
		read(prot, (GetCouponArgs) struct);
	}

	public void write(TProtocol prot, GetCouponArgs struct) throws TException {
		// Throws ClassCastException unless the protocol is a TTupleProtocol.
		TTupleProtocol oprot = (TTupleProtocol) prot;
		// Marks which fields follow.
		BitSet optionals = new BitSet();
		if (struct.isSetSessionId()) {
			optionals.set(0);
		}
		if (struct.isSetCate()) {
			optionals.set(1);
		}
		oprot.writeBitSet(optionals, 2);
		if (struct.isSetSessionId()) {
			oprot.writeString(struct.sessionId);
		}
		if (struct.isSetCate())
			oprot.writeI32(struct.cate.getValue());
	}

	@Override
	public void write(TProtocol prot, TBase struct) throws TException {
		write(prot, (GetCouponArgs) struct);
	}

	public void read(TProtocol prot, GetCouponArgs struct) throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		// Example: a mask with only bit 1 set means the next value is cate's int, and sessionId is
		// left untouched.
		BitSet incoming = iprot.readBitSet(2);
		if (incoming.get(0)) {
			struct.sessionId = iprot.readString();
			struct.setSessionIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.cate = Selector.findByValue(iprot.readI32());
			struct.setCateIsSet(true);
		}
	}
}
