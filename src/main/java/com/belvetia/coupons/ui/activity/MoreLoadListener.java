package com.belvetia.coupons.ui.activity;

import android.util.Log;

class MoreLoadListener
  implements com.jalvatia.v4.k.b
{
  final MoreActivity activity;

  MoreLoadListener(MoreActivity moreActivity)
  {
    this.activity = moreActivity;
  }

  public void a() {
    Log.e(MoreActivity.adType, "load success");
  }

  public void b() {
    Log.e(MoreActivity.adType, "load failure");
  }

  public void c() {
    Log.e(MoreActivity.adType, "on show");
  }

  public void d() {
    Log.e(MoreActivity.adType, "on hide");
  }

  public void e() {
    Log.e(MoreActivity.adType, "on click");
  }

  public void f() {
    Log.e(MoreActivity.adType, "leave");
  }
}
