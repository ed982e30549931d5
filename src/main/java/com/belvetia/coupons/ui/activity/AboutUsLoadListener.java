package com.belvetia.coupons.ui.activity;

import android.util.Log;

class AboutUsLoadListener
  implements com.jalvatia.v4.k.b
{
  final AboutUsActivity activity;

  AboutUsLoadListener(AboutUsActivity aboutUsActivity)
  {
    this.activity = aboutUsActivity;
  }

  public void a() {
    Log.e(AboutUsActivity.adCategory, "load success");
  }

  public void b() {
    Log.e(AboutUsActivity.adCategory, "load failure");
  }

  public void c() {
    Log.e(AboutUsActivity.adCategory, "on show");
  }

  public void d() {
    Log.e(AboutUsActivity.adCategory, "on hide");
  }

  public void e() {
    Log.e(AboutUsActivity.adCategory, "on click");
  }

  public void f() {
    Log.e(AboutUsActivity.adCategory, "leave");
  }
}
