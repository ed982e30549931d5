/*
 * Tuple-protocol form of GetExchangeInstanceArgs: a one-bit presence mask, then the sessionId
 * string only when that bit is set, with no field id or type. Reader and writer must use the same
 * bit and order.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class GetExchangeInstanceArgsTupleScheme extends
		TupleScheme {
	@Override
	public void read(TProtocol prot, TBase struct) throws TException {
		read(prot, (GetExchangeInstanceArgs) struct);
	}

	public void write(TProtocol prot, GetExchangeInstanceArgs struct)
			throws TException {
		// Throws ClassCastException unless the protocol is a TTupleProtocol.
		TTupleProtocol oprot = (TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSessionId()) {
			optionals.set(0);
		}
		oprot.writeBitSet(optionals, 1);
		if (struct.isSetSessionId())
			oprot.writeString(struct.sessionId);
	}

	@Override
	public void write(TProtocol prot, TBase struct) throws TException {
		write(prot, (GetExchangeInstanceArgs) struct);
	}

	public void read(TProtocol prot, GetExchangeInstanceArgs struct)
			throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		// A clear bit 0 means no string follows and sessionId is left untouched.
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			struct.sessionId = iprot.readString();
			struct.setSessionIdIsSet(true);
		}
	}
}
