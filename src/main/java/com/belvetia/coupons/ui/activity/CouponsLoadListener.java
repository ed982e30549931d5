package com.belvetia.coupons.ui.activity;

import android.util.Log;

class CouponsLoadListener
  implements com.jalvatia.v4.k.b
{
  final CouponsActivity activity;

  CouponsLoadListener(CouponsActivity couponsActivity)
  {
    this.activity = couponsActivity;
  }

  public void a() {
    Log.e(CouponsActivity.adCategory, "load success");
  }

  public void b() {
    Log.e(CouponsActivity.adCategory, "load failure");
  }

  public void c() {
    Log.e(CouponsActivity.adCategory, "on show");
  }

  public void d() {
    Log.e(CouponsActivity.adCategory, "on hide");
  }

  public void e() {
    Log.e(CouponsActivity.adCategory, "on click");
  }

  public void f() {
    Log.e(CouponsActivity.adCategory, "leave");
  }
}
