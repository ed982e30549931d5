package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.CouponUser;
import com.jalvatia.v4.coupon.SessionExpiredException;
import org.apache.thrift.TException;

/**
 * Fetches the session's CouponUser with getCouponUser and exposes it through getObjectInfo, which
 * returns null until a successful run.
 */
public class ObjectTask extends BaseRequestTask {
	private CouponUser objectInfo;
	
	public ObjectTask(Context context) {
		super(context);
	}

	public CouponUser getObjectInfo() {
		return objectInfo;
	}
	
	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId) throws TException, AppException, SessionExpiredException {
		objectInfo = couponClient.getCouponUser(sessionId);
	}

}
