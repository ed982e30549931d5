/*
 * Ad listener for the About Us activity that logs each ad lifecycle event at error level under the
 * activity's ad log tag: ready, failed, shown, dismissed, clicked and leaving the app. It holds
 * the activity reference but changes no state.
 */
package com.belvetia.coupons.ui.activity;

import android.util.Log;

import com.jalvatia.v4.ui.AdListener;

class AboutUsLoadListener
  implements AdListener
{
  final AboutUsActivity activity;

  AboutUsLoadListener(AboutUsActivity aboutUsActivity)
  {
    this.activity = aboutUsActivity;
  }

  public void onAdReady() {
    Log.e(AboutUsActivity.adCategory, "load success");
  }

  public void onAdFailed() {
    Log.e(AboutUsActivity.adCategory, "load failure");
  }

  public void onAdShown() {
    Log.e(AboutUsActivity.adCategory, "on show");
  }

  public void onAdDismissed() {
    Log.e(AboutUsActivity.adCategory, "on hide");
  }

  public void onAdClicked() {
    Log.e(AboutUsActivity.adCategory, "on click");
  }

  public void onAdLeaveApplication() {
    Log.e(AboutUsActivity.adCategory, "leave");
  }
}
