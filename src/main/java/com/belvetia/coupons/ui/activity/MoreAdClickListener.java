/*
 * Click handler for the More activity's ad control. It shows the interstitial when the ad manager
 * reports it ready; otherwise it logs and asks the manager to start loading.
 */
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
    if (this.activity.adManager.isReady())
      this.activity.adManager.show();
    else {
      Log.i(MoreActivity.adType, "AppX Interstitial Ad is not ready");
      this.activity.adManager.start();
    }
  }
}
