/*
 * Ad listener for the coupons activity that logs each ad lifecycle event at error level under the
 * activity's ad log tag: ready, failed, shown, dismissed, clicked and leaving the app. It changes
 * no state.
 */
package com.belvetia.coupons.ui.activity;

import android.util.Log;

import com.jalvatia.v4.ui.AdListener;

class CouponsLoadListener
  implements AdListener
{
  final CouponsActivity activity;

  CouponsLoadListener(CouponsActivity couponsActivity)
  {
    this.activity = couponsActivity;
  }

  public void onAdReady() {
    Log.e(CouponsActivity.adCategory, "load success");
  }

  public void onAdFailed() {
    Log.e(CouponsActivity.adCategory, "load failure");
  }

  public void onAdShown() {
    Log.e(CouponsActivity.adCategory, "on show");
  }

  public void onAdDismissed() {
    Log.e(CouponsActivity.adCategory, "on hide");
  }

  public void onAdClicked() {
    Log.e(CouponsActivity.adCategory, "on click");
  }

  public void onAdLeaveApplication() {
    Log.e(CouponsActivity.adCategory, "leave");
  }
}
