/*
 * Wraps the app's private SharedPreferences file, named after the package, and adds an expiry to
 * each stored value. The expiry is stored as a long under key + "_time". It is either a timestamp
 * in milliseconds, DEFAULT_DURATION for never, or INVALID_DURATION for not valid. getString and
 * isValid check it before returning a value, and expired values stay stored but are hidden.
 */
package com.jalvatia.v4.store;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStorage {

    private Context context;
    private SharedPreferences preferences;
    private static PreferenceStorage instance = null;

    private PreferenceStorage(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE);
    }

    public synchronized static PreferenceStorage getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStorage(context);
        }
        return instance;
    }

    /**
     * Sentinels pass through unchanged, and any other duration becomes an absolute time; for
     * example, now 1000 with duration 500 gives 1500.
     */
    private long computeExpiry(long duration) {
        if (PreferenceStorage.INVALID_DURATION == duration) {
            return INVALID_DURATION;
        } else if (PreferenceStorage.DEFAULT_DURATION == duration) {
            return DEFAULT_DURATION;
        } else {
            return System.currentTimeMillis() + duration;
        }
    }

    /**
     * A timestamp is active only strictly before it is reached, so expiry 1500 is active at 1499
     * and not at 1500.
     */
    private boolean isActive(long expiry) {
        if (expiry == INVALID_DURATION)
            return false;
        else if (expiry == DEFAULT_DURATION)
            return true;
        else if (System.currentTimeMillis() < expiry)
            return true;
        else
            return false;
    }

    public void putExpiry(String key, long duration) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key + "_time", computeExpiry(duration));
        editor.commit();
    }

    public void putString(String key, String value) {
        putString(key, value, DEFAULT_DURATION);
    }

    public void putString(String key, String value, long duration) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
        // Value and expiry are committed separately, value first.
        putExpiry(key, duration);
    }

    public boolean isValid(String key) {
        // A key without an expiry entry reads as INVALID_DURATION and so counts as invalid.
        long expiry = preferences.getLong(key + "_time", INVALID_DURATION);
        return isActive(expiry);
    }

    public String getString(String key, String defaultValue) {
        String value = defaultValue;
        if (isValid(key)) {
            value = preferences.getString(key, defaultValue);
        }
        return value;
    }

    /**
     * These sentinels are compared against long durations and expiries: -1 means never expires and
     * -2 means invalid.
     */
    public static final int DEFAULT_DURATION = -1;
    public static final int INVALID_DURATION = -2;
}
