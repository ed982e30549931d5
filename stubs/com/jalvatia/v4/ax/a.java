package com.jalvatia.v4.ax;

/** Stand-in for the push service SDK's (MiPush) logger interface: the app gives one to the SDK, which logs through it. */
public interface a {

    void a(String message);

    void a(String message, Throwable throwable);
}
