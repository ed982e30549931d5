package com.jalvatia.v4.coupon;

import java.util.BitSet;

class GetRecommendAppArgsTupleScheme extends com.jalvatia.v4.bk.d {

	// write
	@Override
	public void b(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
		writeTyped(prot, (GetRecommendAppArgs) struct);
	}
	public void writeTyped(com.jalvatia.v4.bj.g prot, GetRecommendAppArgs struct) throws com.jalvatia.v4.bh.g {
		com.jalvatia.v4.bj.l oprot = (com.jalvatia.v4.bj.l) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetAppName()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.isSetAppName()) {
			oprot.a(struct.appName);
		}
	}

	// read
	@Override
	public void a(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
		readTyped(prot, (GetRecommendAppArgs) struct);
	}
	public void readTyped(com.jalvatia.v4.bj.g prot, GetRecommendAppArgs struct) throws com.jalvatia.v4.bh.g {
		com.jalvatia.v4.bj.l iprot = (com.jalvatia.v4.bj.l) prot;
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			struct.appName = iprot.x();
			struct.setAppNameIsSet(true);
		}
	}
}
