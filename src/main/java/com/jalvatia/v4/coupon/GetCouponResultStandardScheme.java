package com.jalvatia.v4.coupon;

import java.util.ArrayList;

class GetCouponResultStandardScheme extends com.jalvatia.v4.bk.c<GetCouponResult> {
	@Override
	public void a(com.jalvatia.v4.bj.g iprot, GetCouponResult struct)
			throws com.jalvatia.v4.bh.g {
		iprot.h();
		while (true) {
			com.jalvatia.v4.bj.c schemeField = iprot.j();
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
			case 0:
				if (schemeField.b == 15) {
					com.jalvatia.v4.bj.d list = iprot.n();
					struct.success = new ArrayList(list.b);
					for (int i = 0; i < list.b; i++) {
						Coupon element = new Coupon();
						element.a(iprot);
						struct.success.add(element);
					}
					iprot.o();
					struct.setSuccessIsSet(true);
				} else {
					com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
				}
				break;
			default:
				com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
			}

			iprot.k();
		}
		iprot.i();

		struct.validate();
	}

	@Override
	public void b(com.jalvatia.v4.bj.g oprot, GetCouponResult struct)
			throws com.jalvatia.v4.bh.g {
		struct.validate();

		oprot.a(GetCouponResult.STRUCT_DESC);
		if (struct.success != null) {
			oprot.a(GetCouponResult.SUCCESS_FIELD_DESC);
			oprot.a(new com.jalvatia.v4.bj.d((byte) 12, struct.success.size()));
			for (Coupon item : struct.success) {
				item.b(oprot);
			}
			oprot.e();
			oprot.c();
		}
		oprot.d();
		oprot.b();
	}
}
