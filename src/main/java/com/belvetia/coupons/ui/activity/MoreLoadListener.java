/*
 * Ad listener for the More activity that logs each ad lifecycle event at error level under the
 * activity's adType tag: ready, failed, shown, dismissed, clicked and leaving the app.
 */
package com.belvetia.coupons.ui.activity;

import android.util.Log;

import com.jalvatia.v4.ui.AdListener;

class MoreLoadListener
  implements AdListener
{
  final MoreActivity activity;

  MoreLoadListener(MoreActivity moreActivity)
  {
    this.activity = moreActivity;
  }

  public void onAdReady() {
    Log.e(MoreActivity.adType, "load success");
  }

  public void onAdFailed() {
    Log.e(MoreActivity.adType, "load failure");
  }

  public void onAdShown() {
    Log.e(MoreActivity.adType, "on show");
  }

  public void onAdDismissed() {
    Log.e(MoreActivity.adType, "on hide");
  }

  public void onAdClicked() {
    Log.e(MoreActivity.adType, "on click");
  }

  public void onAdLeaveApplication() {
    Log.e(MoreActivity.adType, "leave");
  }
}
