package com.jalvatia.v4.al;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's page statistics: b(page) when a screen resumes, a(page) when it pauses. Each
 * screen's visits and time on screen are counted on the device (preferences "analytics").
 */
public final class a {

    private static final Map<String, Long> resumedAt = new HashMap<String, Long>();

    public static void a(Context page) {
        Long since = resumedAt.remove(page.getClass().getName());
        if (since == null) {
            return;
        }
        String name = page.getClass().getName();
        SharedPreferences prefs = page.getSharedPreferences("analytics", Context.MODE_PRIVATE);
        prefs.edit()
                .putInt(name + ".visits", prefs.getInt(name + ".visits", 0) + 1)
                .putLong(name + ".ms", prefs.getLong(name + ".ms", 0L) + SystemClock.elapsedRealtime() - since)
                .apply();
    }

    public static void b(Context page) {
        resumedAt.put(page.getClass().getName(), SystemClock.elapsedRealtime());
    }
}
