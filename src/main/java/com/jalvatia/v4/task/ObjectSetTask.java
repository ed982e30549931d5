package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.CouponUser;
import com.jalvatia.v4.coupon.SessionExpiredException;
import org.apache.thrift.TException;

/**
 * Sends a CouponUser to the server with setCouponUser for the session. The object sent is whatever
 * setTarget stored before the worker thread ran, or null if it was never called. No reply is kept,
 * so callers only learn success or failure.
 */
public class ObjectSetTask extends BaseRequestTask {

	private CouponUser target;

	public ObjectSetTask(Context context) {
		super(context);
	}

	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId)
			throws TException, AppException, SessionExpiredException {
		couponClient.setCouponUser(sessionId, target);
	}

	public void setTarget(CouponUser target) {
		this.target = target;
	}

}
