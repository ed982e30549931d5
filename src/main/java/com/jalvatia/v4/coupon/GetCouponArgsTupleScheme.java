package com.jalvatia.v4.coupon;

import java.util.BitSet;

class GetCouponArgsTupleScheme extends com.jalvatia.v4.bk.d {
	@Override
	public void a(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
		read(prot, (GetCouponArgs) struct);
	}

	public void write(com.jalvatia.v4.bj.g prot, GetCouponArgs struct) throws com.jalvatia.v4.bh.g {
		com.jalvatia.v4.bj.l oprot = (com.jalvatia.v4.bj.l) prot;
		// Marks which fields follow.
		BitSet optionals = new BitSet();
		if (struct.isSetSessionId()) {
			optionals.set(0);
		}
		if (struct.isSetCate()) {
			optionals.set(1);
		}
		oprot.a(optionals, 2);
		if (struct.isSetSessionId()) {
			oprot.a(struct.sessionId);
		}
		if (struct.isSetCate())
			oprot.a(struct.cate.getValue());
	}

	@Override
	public void b(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
		write(prot, (GetCouponArgs) struct);
	}

	public void read(com.jalvatia.v4.bj.g prot, GetCouponArgs struct) throws com.jalvatia.v4.bh.g {
		com.jalvatia.v4.bj.l iprot = (com.jalvatia.v4.bj.l) prot;
		BitSet incoming = iprot.b(2);
		if (incoming.get(0)) {
			struct.sessionId = iprot.x();
			struct.setSessionIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.cate = Selector.findByValue(iprot.u());
			struct.setCateIsSet(true);
		}
	}
}
