/*
 * Click handler for the coupons activity's ad control. It shows the interstitial when the ad
 * manager reports it ready; otherwise it logs and asks the manager to start loading.
 */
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
    if (this.activity.adManager.isReady())
      this.activity.adManager.show();
    else {
      Log.i(CouponsActivity.adCategory, "AppX Interstitial Ad is not ready");
      this.activity.adManager.start();
    }
  }
}
