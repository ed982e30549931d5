package com.jalvatia.v4.launch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the analytics SDK's launch report: each launch is counted on the device with its time
 * (preferences "analytics").
 */
public final class LaunchAgent {

    public static void onLaunch(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
        prefs.edit()
                .putInt("launches", prefs.getInt("launches", 0) + 1)
                .putLong("lastLaunch", System.currentTimeMillis())
                .apply();
    }
}
