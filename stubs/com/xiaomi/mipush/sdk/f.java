package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for the push service's client (MiPush) under the name the app's receiver uses: the account commands'
 * names and setting the device's alias. An alias already set is not set again; a new one is kept on the device and
 * its command result goes to the app's push receiver.
 */
public class f extends MiPushClient {

    public static final String a_2 = "set-account";
    public static final String b = "unset-account";

    public static void c(Context context, String alias, String category) {
        if (alias.equals(preferences(context).getString("alias", null))) {
            return;
        }
        preferences(context).edit().putString("alias", alias).apply();
        Logger.log("set-alias " + alias);
        deliver(context, new h("set-alias", Collections.singletonList(alias), 0L, category));
    }
}
