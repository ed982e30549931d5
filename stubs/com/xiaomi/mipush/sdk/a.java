package com.xiaomi.mipush.sdk;

/**
 * Stand-in for the push service SDK (MiPush): its start-up hook, which the application calls first thing in
 * onCreate. The stand-in keeps no monitor, so there is nothing to prepare.
 */
public final class a {

    public static void a() {
    }
}
