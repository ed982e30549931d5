package com.jalvatia.v4.task;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.SessionExpiredException;

public class CountTask extends BaseRequestTask {
	
	private int count;
	
	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId)	throws com.jalvatia.v4.bh.g, AppException, SessionExpiredException {
		count = couponClient.getJifen(sessionId);
	}

	protected CountTask() {
		super(null);
	}
	
}
