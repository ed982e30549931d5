/*
 * Tuple-protocol form of GetCouponResult: a one-bit presence mask, then, only if the list is
 * present, its size as an int and each Coupon in order, with no element type on the wire. Reader
 * and writer must follow that same order.
 */
package com.jalvatia.v4.coupon;

import java.util.ArrayList;
import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class GetCouponResultTupleScheme extends TupleScheme {
	@Override
	public void read(TProtocol prot, TBase struct) throws TException {
		read(prot, (GetCouponResult) struct);
	}

	public void write(TProtocol prot, GetCouponResult struct) throws TException {
		// Throws ClassCastException unless the protocol is a TTupleProtocol.
		TTupleProtocol oprot = (TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess()) {
			optionals.set(0);
		}
		oprot.writeBitSet(optionals, 1);
		if (struct.isSetSuccess()) {
			// The size goes out as a plain int rather than a list header; read rebuilds a TList
			// from it.
			oprot.writeI32(struct.success.size());
			for (Coupon item : struct.success)
				item.write(oprot);
		}
	}

	@Override
	public void write(TProtocol prot, TBase struct) throws TException {
		write(prot, (GetCouponResult) struct);
	}

	public void read(TProtocol prot, GetCouponResult struct) throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			// The element type is fixed here since the tuple form doesn't carry it; a negative
			// count makes new ArrayList throw IllegalArgumentException.
			TList list = new TList((byte) 12,
					iprot.readI32());
			struct.success = new ArrayList(list.size);
			for (int i = 0; i < list.size; i++) {
				Coupon element = new Coupon();
				element.read(iprot);
				struct.success.add(element);
			}
			struct.setSuccessIsSet(true);
		}
	}
}
