/*
 * Issues blocking Thrift calls for coupon, points and visibility services over a single protocol.
 * Each public call method sends an args struct under a wire method name and then receives the
 * matching result struct. The send and receive halves are also public and can be used separately,
 * but a receive must follow the send for the same method, because it reads the reply under that
 * name. Every receive returns the success value if it is set, rethrows a declared
 * SessionExpiredException carried in the result if there is one, and otherwise raises a
 * missing-result TApplicationException.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import java.util.List;

public class CouponClient extends UpdateServiceClient {
    /**
     * The same protocol object is handed to the parent as both the input and the output side, so
     * requests and replies share one transport.
     */
    public CouponClient(TProtocol prot) {
        super(prot, prot);
    }

    /**
     * Blocking round trip: sendGetCoupon writes the request and recvGetCoupon waits for and
     * decodes the reply.
     */
    public List<Coupon> getCoupon(String sessionId, Selector selector) throws TException {
        sendGetCoupon(sessionId, selector);
        return recvGetCoupon();
    }

    public void setCouponUser(String sessionId, CouponUser u) throws SessionExpiredException, TException {
        sendSetCouponUser(sessionId, u);
        recvSetCouponUser();
    }

    public void sendGetCoupon(String sessionId, Selector cate) throws TException {
        GetCouponArgs args = new GetCouponArgs();
        args.setSessionId(sessionId);
        args.setCate(cate);
        // The wire method name carries an "_android" suffix, and recvGetCoupon must use the
        // identical name to read the reply.
        sendBase("getCoupon_android", args);
    }

    public void sendSetCouponUser(String sessionId, CouponUser u) throws TException {
        SetCouponUserArgs args = new SetCouponUserArgs();
        args.setSessionId(sessionId);
        args.setU(u);
        sendBase("setCouponUser", args);
    }

    public CouponUser getCouponUser(String sessionId) throws SessionExpiredException, TException {
        sendGetCouponUser(sessionId);
        return recvGetCouponUser();
    }

    /**
     * Only the success field is checked, so a reply without a list always becomes an exception,
     * never null.
     */
    public List<Coupon> recvGetCoupon() throws TException {
        GetCouponResult result = new GetCouponResult();
        receiveBase(result, "getCoupon_android");
        if (result.isSetSuccess()) {
            return result.success;
        }
        // Code 5 is Thrift's missing-result application error, raised when the reply carried
        // neither a value nor a declared exception.
        throw new TApplicationException(5, "getCoupon_android failed: unknown result");
    }

    public void sendGetCouponUser(String sessionId) throws TException {
        GetCouponUserArgs args = new GetCouponUserArgs();
        args.setSessionId(sessionId);
        sendBase("getCouponUser", args);
    }

    public int getJifen(String sessionId) throws SessionExpiredException, TException {
        sendGetJifen(sessionId);
        return recvGetJifen();
    }

    /**
     * The call returns nothing on success; the only outcome checked is whether the reply carried a
     * SessionExpiredException.
     */
    public void recvSetCouponUser() throws SessionExpiredException, TException {
        SetCouponUserResult result = new SetCouponUserResult();
        receiveBase(result, "setCouponUser");
        if (result.exception != null) {
            throw result.exception;
        }
    }

    /**
     * Success is checked before the exception, so a reply that sets both returns the CouponUser
     * and ignores the exception.
     */
    public CouponUser recvGetCouponUser() throws SessionExpiredException, TException {
        GetCouponUserResult result = new GetCouponUserResult();
        receiveBase(result, "getCouponUser");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "getCouponUser failed: unknown result");
    }

    public void sendGetJifen(String sessionId) throws TException {
        GetJifenArgs args = new GetJifenArgs();
        args.setSessionId(sessionId);
        sendBase("getJifen", args);
    }

    /**
     * The result is an int, so success presence comes from the result's own flag and not from a
     * null check; the declared exception here lives in the field e.
     */
    public int recvGetJifen() throws SessionExpiredException, TException {
        GetJifenResult result = new GetJifenResult();
        receiveBase(result, "getJifen");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.e != null) {
            throw result.e;
        }
        throw new TApplicationException(5, "getJifen failed: unknown result");
    }

    public List<EntryInfo> getExchangeInstance(String sessionId) throws SessionExpiredException, TException {
        sendGetExchangeInstance(sessionId);
        return recvGetExchangeInstance();
    }

    public List<EntryInfo> recvGetExchangeInstance() throws SessionExpiredException, TException {
        GetExchangeInstanceResult result = new GetExchangeInstanceResult();
        receiveBase(result, "getExchangeInstance");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.e != null) {
            throw result.e;
        }
        throw new TApplicationException(5, "getExchangeInstance failed: unknown result");
    }

    public void sendGetExchangeInstance(String sessionId) throws TException {
        GetExchangeInstanceArgs args = new GetExchangeInstanceArgs();
        args.setSessionId(sessionId);
        sendBase("getExchangeInstance", args);
    }

    /**
     * The reply is read under the "_android" method name, matching sendIsVisibleJifenqiang, and
     * the result type tracks success with isSuccessSet because the value is a primitive boolean.
     */
    public boolean recvIsVisibleJifenqiang() throws SessionExpiredException, TException {
        VisibilityResult result = new VisibilityResult();
        receiveBase(result, "isVisibleJifenqiang_android");
        if (result.isSuccessSet()) {
            return result.success;
        }
        if (result.error != null) {
            throw result.error;
        }
        throw new TApplicationException(5, "isVisibleJifenqiang_android failed: unknown result");
    }

    public boolean isVisibleJifenqiang(String sessionId) throws SessionExpiredException, TException {
        sendIsVisibleJifenqiang(sessionId);
        return recvIsVisibleJifenqiang();
    }

    public void sendIsVisibleJifenqiang(String sessionId) throws TException {
        // This call uses a generic SessionArgs struct rather than a per-method args class, because
        // only the session id is sent.
        SessionArgs args = new SessionArgs();
        args.setSessionId(sessionId);
        sendBase("isVisibleJifenqiang_android", args);
    }
}
