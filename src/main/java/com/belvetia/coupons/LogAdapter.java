/*
 * Passes the SDK's log messages to logcat at debug level, with or without a throwable.
 */
package com.belvetia.coupons;

import android.util.Log;

// Forwards the ad SDK's log messages to logcat
class LogAdapter implements com.jalvatia.v4.ax.a
{
    final MainApplication application;

    LogAdapter(MainApplication mainapplication)
    {
        application = mainapplication;
    }

    @Override
    public void a(String s)
    {
        // Both overloads share one tag, so filtering logcat on it shows every SDK message.
        Log.d("com.belvetia.coupons", s);
    }

    @Override
    public void a(String s, Throwable throwable)
    {
        Log.d("com.belvetia.coupons", s, throwable);
    }
}
