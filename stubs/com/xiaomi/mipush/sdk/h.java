package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

/** Stand-in for the push service SDK's (MiPush) command result: command, arguments, category, result code. */
public class h implements Serializable {

    private final String command;
    private final List<String> arguments;
    private final long resultCode;
    private final String category;

    h(String command, List<String> arguments, long resultCode, String category) {
        this.command = command;
        this.arguments = arguments;
        this.resultCode = resultCode;
        this.category = category;
    }

    public String b() {
        return command;
    }

    public List<String> c() {
        return arguments;
    }

    public String d() {
        return category;
    }

    public long e() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "command={" + command + "}, resultCode={" + resultCode + "}, category={" + category
                + "}, commandArguments={" + arguments + "}";
    }
}
