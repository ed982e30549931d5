package com.jalvatia.v4.coupon;

import java.util.List;

public class UpdateServiceClient extends com.jalvatia.v4.bh.h {
    public UpdateServiceClient(com.jalvatia.v4.bj.g prot, com.jalvatia.v4.bj.g oprot) {
        super(prot, oprot);
    }

    public String getSession() throws com.jalvatia.v4.bh.g {
        getSession_result result = new getSession_result();
        a(result, "getSession");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new com.jalvatia.v4.bh.b(5, "getSession failed: unknown result");
    }

    public void sendGetSession(RequestInfo phoneInfo) throws com.jalvatia.v4.bh.g {
        getSession_args args = new getSession_args();
        args.setPhoneInfo(phoneInfo);
        a("getSession", args);
    }

    public String getSession(RequestInfo phoneInfo) throws com.jalvatia.v4.bh.g {
        sendGetSession(phoneInfo);
        return getSession();
    }

    public List<RecommendApp> getRecommendApp(String api_key) throws com.jalvatia.v4.bh.g {
        sendGetRecommendApp(api_key);
        return recvGetRecommendApp();
    }

    public void sendGetRecommendApp(String api_key) throws com.jalvatia.v4.bh.g {
        getRecommendApp_args args = new getRecommendApp_args();
        args.setApi_key(api_key);
        a("getRecommendApp", args);
    }

    public List<RecommendApp> recvGetRecommendApp() throws com.jalvatia.v4.bh.g {
        getRecommendApp_result result = new getRecommendApp_result();
        a(result, "getRecommendApp");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new com.jalvatia.v4.bh.b(5, "getRecommendApp failed: unknown result");
    }

    public AppUpdate checkUpdate(String version, String sessionId) throws SessionExpiredException, com.jalvatia.v4.bh.g {
        sendCheckUpdate(version, sessionId);
        return recvCheckUpdate();
    }

    public void sendCheckUpdate(String version, String sessionId) throws com.jalvatia.v4.bh.g {
        CheckUpdateArgs args = new CheckUpdateArgs();
        args.setVersion(version);
        args.setSessionId(sessionId);
        a("checkUpdate", args);
    }

    public AppUpdate recvCheckUpdate() throws SessionExpiredException, com.jalvatia.v4.bh.g {
        CheckUpdateResult result = new CheckUpdateResult();
        a(result, "checkUpdate");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new com.jalvatia.v4.bh.b(5, "checkUpdate failed: unknown result");
    }
}
