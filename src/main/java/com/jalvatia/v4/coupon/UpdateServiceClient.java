/*
 * Acts as a Thrift client for three calls: getSession, getRecommendApp and checkUpdate. Each
 * blocking call sends an argument struct through TServiceClient.sendBase and then reads the reply
 * struct through receiveBase. A call's send and recv must therefore run as a pair, in that order,
 * on one client. A reply without a success value ends in an exception rather than a null return.
 */
package com.jalvatia.v4.coupon;

import java.util.List;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;

public class UpdateServiceClient extends TServiceClient {
    public UpdateServiceClient(TProtocol prot, TProtocol oprot) {
        super(prot, oprot);
    }

    public String recvGetSession() throws TException {
        GetSessionResult result = new GetSessionResult();
        // Reads the next reply message from the input protocol into result.
        receiveBase(result, "getSession");
        if (result.isSetSuccess()) {
            return result.success;
        }
        // Reached when the reply carries no success value.
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "getSession failed: unknown result");
    }

    public void sendGetSession(RequestInfo phoneInfo) throws TException {
        GetSessionArgs args = new GetSessionArgs();
        args.setPhoneInfo(phoneInfo);
        sendBase("getSession", args);
    }

    public String getSession(RequestInfo phoneInfo) throws TException {
        sendGetSession(phoneInfo);
        return recvGetSession();
    }

    public List<RecommendApp> getRecommendApp(String api_key) throws TException {
        sendGetRecommendApp(api_key);
        return recvGetRecommendApp();
    }

    public void sendGetRecommendApp(String api_key) throws TException {
        GetRecommendAppArgs args = new GetRecommendAppArgs();
        // The api_key argument is stored through setAppName.
        args.setAppName(api_key);
        sendBase("getRecommendApp", args);
    }

    public List<RecommendApp> recvGetRecommendApp() throws TException {
        GetRecommendAppResult result = new GetRecommendAppResult();
        receiveBase(result, "getRecommendApp");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "getRecommendApp failed: unknown result");
    }

    public AppUpdate checkUpdate(String version, String sessionId) throws SessionExpiredException, TException {
        sendCheckUpdate(version, sessionId);
        return recvCheckUpdate();
    }

    public void sendCheckUpdate(String version, String sessionId) throws TException {
        CheckUpdateArgs args = new CheckUpdateArgs();
        args.setVersion(version);
        args.setSessionId(sessionId);
        sendBase("checkUpdate", args);
    }

    public AppUpdate recvCheckUpdate() throws SessionExpiredException, TException {
        CheckUpdateResult result = new CheckUpdateResult();
        receiveBase(result, "checkUpdate");
        // Success is checked before the exception, so a reply with both set returns the update.
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            // The SessionExpiredException decoded from the reply is rethrown unchanged.
            throw result.exception;
        }
        // Reached when the reply holds neither a success value nor the declared exception.
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "checkUpdate failed: unknown result");
    }
}
