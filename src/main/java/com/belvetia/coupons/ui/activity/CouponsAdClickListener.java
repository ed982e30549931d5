package com.belvetia.coupons.ui.activity;

import android.util.Log;
import android.view.View;

class CouponsAdClickListener
  implements View.OnClickListener
{
  final CouponsActivity activity;

  CouponsAdClickListener(CouponsActivity couponsActivity)
  {
    this.activity = couponsActivity;
  }

  public void onClick(View view) {
    if (this.activity.adManager.a())
      this.activity.adManager.c();
    else {
      Log.i(CouponsActivity.adCategory, "AppX Interstitial Ad is not ready");
      this.activity.adManager.b();
    }
  }
}
