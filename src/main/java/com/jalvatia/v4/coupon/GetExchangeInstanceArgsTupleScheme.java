package com.jalvatia.v4.coupon;

import java.util.BitSet;

class GetExchangeInstanceArgsTupleScheme extends
		com.jalvatia.v4.bk.d {
	@Override
	public void a(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
		read(prot, (GetExchangeInstanceArgs) struct);
	}

	public void write(com.jalvatia.v4.bj.g prot, GetExchangeInstanceArgs struct)
			throws com.jalvatia.v4.bh.g {
		com.jalvatia.v4.bj.l oprot = (com.jalvatia.v4.bj.l) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSessionId()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.isSetSessionId())
			oprot.a(struct.sessionId);
	}

	@Override
	public void b(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
		write(prot, (GetExchangeInstanceArgs) struct);
	}

	public void read(com.jalvatia.v4.bj.g prot, GetExchangeInstanceArgs struct)
			throws com.jalvatia.v4.bh.g {
		com.jalvatia.v4.bj.l iprot = (com.jalvatia.v4.bj.l) prot;
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			struct.sessionId = iprot.x();
			struct.setSessionIdIsSet(true);
		}
	}
}
