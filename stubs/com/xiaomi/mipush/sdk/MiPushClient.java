package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.Collections;
import java.util.UUID;

/**
 * Stand-in for the push service's client (MiPush): registration. The device's registration id is kept on the
 * device per app id; the command's result goes to the app's push receiver (the manifest's receiver of
 * com.xiaomi.mipush.RECEIVE_MESSAGE), as the push service delivers it.
 */
public class MiPushClient {

    static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA = "mipush_message";

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = preferences(context);
        String regId = prefs.getString("regId." + appId, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString();
            prefs.edit().putString("regId." + appId, regId).apply();
        }
        Logger.log("register " + appId + ": " + regId);
        deliver(context, new h("register", Collections.singletonList(regId), 0L, null));
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    static void deliver(Context context, Serializable message) {
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA, message);
        context.sendBroadcast(intent);
    }
}
