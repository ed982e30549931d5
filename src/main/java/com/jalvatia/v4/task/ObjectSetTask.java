package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.CouponUser;
import com.jalvatia.v4.coupon.SessionExpiredException;

public class ObjectSetTask extends BaseRequestTask {

	private CouponUser target;

	public ObjectSetTask(Context context) {
		super(context);
	}

	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId)
			throws com.jalvatia.v4.bh.g, AppException, SessionExpiredException {
		couponClient.setCouponUser(sessionId, target);
	}

	public void setTarget(CouponUser target) {
		this.target = target;
	}

}
