package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the push service SDK's (MiPush) receiver base class: it hands what the service delivers to the
 * app's receiver, a command result to a(Context, h) and a pushed message to a(Context, i).
 */
public abstract class l extends BroadcastReceiver {

    public abstract void a(Context context, h commandMessage);

    public abstract void a(Context context, i message);

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra(MiPushClient.EXTRA);
        if (message instanceof h) {
            a(context, (h) message);
        } else if (message instanceof i) {
            a(context, (i) message);
        }
    }
}
