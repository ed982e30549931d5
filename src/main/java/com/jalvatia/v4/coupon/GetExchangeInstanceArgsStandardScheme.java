package com.jalvatia.v4.coupon;

class GetExchangeInstanceArgsStandardScheme extends
		com.jalvatia.v4.bk.c<GetExchangeInstanceArgs> {
	@Override
	public void a(com.jalvatia.v4.bj.g iprot, GetExchangeInstanceArgs struct)
			throws com.jalvatia.v4.bh.g {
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
			default:
				com.jalvatia.v4.bj.i.a(iprot, schemeField.b);
			}

			iprot.k();
		}
		iprot.i();

		struct.validate();
	}

	@Override
	public void b(com.jalvatia.v4.bj.g oprot, GetExchangeInstanceArgs struct)
			throws com.jalvatia.v4.bh.g {
		struct.validate();

		oprot.a(GetExchangeInstanceArgs.STRUCT_DESC);
		if (struct.sessionId != null) {
			oprot.a(GetExchangeInstanceArgs.SESSION_ID_FIELD_DESC);
			oprot.a(struct.sessionId);
			oprot.c();
		}
		oprot.d();
		oprot.b();
	}
}
