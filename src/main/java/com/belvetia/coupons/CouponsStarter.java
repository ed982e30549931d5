/*
 * Switches from the splash activity to the coupon list once the delayed callback fires, unless
 * that activity is already finishing.
 */
package com.belvetia.coupons;

import android.content.Intent;

import com.belvetia.coupons.ui.activity.CouponsActivity;

class CouponsStarter implements Runnable
{
    final SplashEndListener listener;

    CouponsStarter(SplashEndListener obj)
    {
        listener = obj;
    }

    @Override
    public void run()
    {
        if (listener.activity.isFinishing()) { // the splash was left before its time
            return;
        }
        listener.activity.startActivity(new Intent(listener.activity, CouponsActivity.class));
        // Closing the splash keeps Back from returning to it.
        listener.activity.finish();
    }
}
