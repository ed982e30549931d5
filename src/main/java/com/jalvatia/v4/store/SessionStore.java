package com.jalvatia.v4.store;

import android.content.Context;

/**
 * 优惠券服务端的 session id
 */
public class SessionStore {
    private static final SessionStore instance = new SessionStore();

    public static SessionStore getInstance() {
        return instance;
    }

    public String getSessionId(Context context) {
        return PreferenceStorage.getInstance(context).getString("key_session_id", "");
    }

    public void saveSessionId(Context context, String sessionId) {
        PreferenceStorage.getInstance(context).putString("key_session_id", sessionId);
    }
}
