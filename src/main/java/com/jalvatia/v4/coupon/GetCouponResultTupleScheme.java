package com.jalvatia.v4.coupon;

import java.util.ArrayList;
import java.util.BitSet;

class GetCouponResultTupleScheme extends com.jalvatia.v4.bk.d {
	@Override
	public void a(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
		read(prot, (GetCouponResult) struct);
	}

	public void write(com.jalvatia.v4.bj.g prot, GetCouponResult struct) throws com.jalvatia.v4.bh.g {
		com.jalvatia.v4.bj.l oprot = (com.jalvatia.v4.bj.l) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.isSetSuccess()) {
			oprot.a(struct.success.size());
			for (Coupon item : struct.success)
				item.b(oprot);
		}
	}

	@Override
	public void b(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bh.c struct) throws com.jalvatia.v4.bh.g {
		write(prot, (GetCouponResult) struct);
	}

	public void read(com.jalvatia.v4.bj.g prot, GetCouponResult struct) throws com.jalvatia.v4.bh.g {
		com.jalvatia.v4.bj.l iprot = (com.jalvatia.v4.bj.l) prot;
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			com.jalvatia.v4.bj.d list = new com.jalvatia.v4.bj.d((byte) 12,
					iprot.u());
			struct.success = new ArrayList(list.b);
			for (int i = 0; i < list.b; i++) {
				Coupon element = new Coupon();
				element.a(iprot);
				struct.success.add(element);
			}
			struct.setSuccessIsSet(true);
		}
	}
}
