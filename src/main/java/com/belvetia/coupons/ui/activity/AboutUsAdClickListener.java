/*
 * Click handler for the About Us activity's ad control. If the activity's ad manager has an
 * interstitial ready, it shows it; otherwise it logs that the ad is not ready and asks the manager
 * to start loading.
 */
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
    if (this.activity.adManager.isReady())
      this.activity.adManager.show();
    else {
      Log.i(AboutUsActivity.adCategory, "AppX Interstitial Ad is not ready");
      this.activity.adManager.start();
    }
  }
}
