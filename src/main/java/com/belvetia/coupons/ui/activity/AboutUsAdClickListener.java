package com.belvetia.coupons.ui.activity;

import android.util.Log;
import android.view.View;

class AboutUsAdClickListener
  implements View.OnClickListener
{
  final AboutUsActivity activity;

  AboutUsAdClickListener(AboutUsActivity aboutUsActivity)
  {
    this.activity = aboutUsActivity;
  }

  public void onClick(View view) {
    if (this.activity.adManager.a())
      this.activity.adManager.c();
    else {
      Log.i(AboutUsActivity.adCategory, "AppX Interstitial Ad is not ready");
      this.activity.adManager.b();
    }
  }
}
