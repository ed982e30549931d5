/*
 * Waits for the splash animation to end, then posts a CouponsStarter on a Handler after a fixed
 * delay; the start and repeat callbacks do nothing.
 */
package com.belvetia.coupons;

import android.os.Handler;
import android.view.animation.Animation;

class SplashEndListener implements Animation.AnimationListener
{
    /**
     * CouponsStarter reads this activity to check whether it is finishing, then starts from it and
     * finishes it.
     */
    final MainActivity activity;

    SplashEndListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Open the coupon list two seconds after the splash animation ends
        new Handler().postDelayed(new CouponsStarter(this), 2000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }

    @Override
    public void onAnimationStart(Animation animation)
    {

    }
}
