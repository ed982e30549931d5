package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/** Stand-in for the push service SDK's (MiPush) pushed message: its id, content and the alias or account it was sent to. */
public class i implements Serializable {

    private final String messageId;
    private final String content;
    private final String alias;
    private final String userAccount;

    i(String messageId, String content, String alias, String userAccount) {
        this.messageId = messageId;
        this.content = content;
        this.alias = alias;
        this.userAccount = userAccount;
    }

    public String a() {
        return alias;
    }

    public String c() {
        return messageId;
    }

    public String f() {
        return userAccount;
    }

    @Override
    public String toString() {
        return "messageId={" + messageId + "}, content={" + content + "}, alias={" + alias
                + "}, userAccount={" + userAccount + "}";
    }
}
