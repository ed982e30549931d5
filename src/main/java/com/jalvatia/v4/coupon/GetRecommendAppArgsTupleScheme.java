/*
 * Reads and writes the struct in Thrift's tuple form, which carries no field ids. A one-bit set
 * says whether appName is present, and the string follows only if it is. Both sides must agree on
 * the bit count and order. The casts require a TTupleProtocol and a GetRecommendAppArgs.
 */
package com.jalvatia.v4.coupon;

import java.util.BitSet;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

class GetRecommendAppArgsTupleScheme extends TupleScheme {

	// write
	@Override
	public void write(TProtocol prot, TBase struct) throws TException {
		writeTyped(prot, (GetRecommendAppArgs) struct);
	}
	public void writeTyped(TProtocol prot, GetRecommendAppArgs struct) throws TException {
		TTupleProtocol oprot = (TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetAppName()) {
			optionals.set(0);
		}
		// Width 1 because there is one optional field; bit 0 stands for appName.
		oprot.writeBitSet(optionals, 1);
		if (struct.isSetAppName()) {
			oprot.writeString(struct.appName);
		}
	}

	// read
	@Override
	public void read(TProtocol prot, TBase struct) throws TException {
		readTyped(prot, (GetRecommendAppArgs) struct);
	}
	public void readTyped(TProtocol prot, GetRecommendAppArgs struct) throws TException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		BitSet incoming = iprot.readBitSet(1);
		// A clear bit leaves appName as it was, so a reused struct keeps its old value.
		if (incoming.get(0)) {
			struct.appName = iprot.readString();
			struct.setAppNameIsSet(true);
		}
	}
}
