package com.jalvatia.v4.coupon;

class GetRecommendAppArgsStandardScheme extends com.jalvatia.v4.bk.c<GetRecommendAppArgs> {

	// read
	@Override
	public void a(com.jalvatia.v4.bj.g iprot, GetRecommendAppArgs struct) throws com.jalvatia.v4.bh.g {
		com.jalvatia.v4.bj.c schemeField;
		iprot.h();
		while (true) {
			schemeField = iprot.j();
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
				case 1: // APP_NAME
					if (schemeField.b == 11) {
						struct.appName = iprot.x();
						struct.setAppNameIsSet(true);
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

	// write
	@Override
	public void b(com.jalvatia.v4.bj.g oprot, GetRecommendAppArgs struct) throws com.jalvatia.v4.bh.g {
		struct.validate();

		oprot.a(GetRecommendAppArgs.STRUCT_DESC);
		if (struct.appName != null) {
			oprot.a(GetRecommendAppArgs.APP_NAME_FIELD_DESC);
			oprot.a(struct.appName);
			oprot.c();
		}
		oprot.d();
		oprot.b();
	}

}
