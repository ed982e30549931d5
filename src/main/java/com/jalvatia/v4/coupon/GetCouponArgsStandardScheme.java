package com.jalvatia.v4.coupon;

class GetCouponArgsStandardScheme extends com.jalvatia.v4.bk.c<GetCouponArgs> {
	@Override
	public void a(com.jalvatia.v4.bj.g iprot, GetCouponArgs struct) throws com.jalvatia.v4.bh.g {
		iprot.h();
		while (true) {
			com.jalvatia.v4.bj.c schemeField = iprot.j();
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
			case 1:
				if (schemeField.b == 11) {
					struct.sessionId = iprot.x();
					struct.setSessionIdIsSet(true);
				} else {
					com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
				}
				break;
			case 2:
				if (schemeField.b == 8) {
					struct.cate = Selector.findByValue(iprot.u());
					struct.setCateIsSet(true);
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
	public void b(com.jalvatia.v4.bj.g oprot, GetCouponArgs struct) throws com.jalvatia.v4.bh.g {
		struct.validate();

		oprot.a(GetCouponArgs.STRUCT_DESC);
		if (struct.sessionId != null) {
			oprot.a(GetCouponArgs.SESSION_ID_FIELD_DESC);
			oprot.a(struct.sessionId);
			oprot.c();
		}
		if (struct.cate != null) {
			oprot.a(GetCouponArgs.CATE_FIELD_DESC);
			oprot.a(struct.cate.getValue());
			oprot.c();
		}
		oprot.d();
		oprot.b();
	}
}
