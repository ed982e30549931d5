package com.belvetia.coupons.ui.activity;

import android.util.Log;
import android.view.View;

class MoreAdClickListener
  implements View.OnClickListener
{
  final MoreActivity activity;

  MoreAdClickListener(MoreActivity moreActivity)
  {
    this.activity = moreActivity;
  }

  public void onClick(View view) {
    if (this.activity.adManager.a())
      this.activity.adManager.c();
    else {
      Log.i(MoreActivity.adType, "AppX Interstitial Ad is not ready");
      this.activity.adManager.b();
    }
  }
}
