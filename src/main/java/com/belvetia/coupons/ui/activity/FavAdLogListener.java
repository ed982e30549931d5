package com.belvetia.coupons.ui.activity;

import android.util.Log;

class FavAdLogListener implements com.jalvatia.v4.k.b {
	
	final FavActivity activity;
	
	FavAdLogListener(FavActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void b() {
		Log.e(activity.adType, "load failure");
	}

	@Override
	public void a() {
		Log.e(activity.adType, "load success");
	}

	@Override
	public void e() {
		Log.e(activity.adType, "on click");
	}

	@Override
	public void d() {
		Log.e(activity.adType, "on hide");
	}

	@Override
	public void f() {
		Log.e(activity.adType, "leave");
	}

	@Override
	public void c() {
		Log.e(activity.adType, "on show");
	}

}
