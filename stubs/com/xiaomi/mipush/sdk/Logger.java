package com.xiaomi.mipush.sdk;

import android.content.Context;

/** Stand-in for the push service SDK's (MiPush) logger setting: the SDK writes its own log through the app's logger. */
public class Logger {

    private static com.jalvatia.v4.ax.a logger;

    public static void setLogger(Context context, com.jalvatia.v4.ax.a appLogger) {
        logger = appLogger;
    }

    static void log(String message) {
        if (logger != null) {
            logger.a(message);
        }
    }
}
