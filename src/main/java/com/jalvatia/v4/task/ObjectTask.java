package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.CouponUser;
import com.jalvatia.v4.coupon.SessionExpiredException;

public class ObjectTask extends BaseRequestTask {
	private CouponUser objectInfo;
	
	public ObjectTask(Context context) {
		super(context);
	}

	public CouponUser getObjectInfo() {
		return objectInfo;
	}
	
	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId) throws com.jalvatia.v4.bh.g, AppException, SessionExpiredException {
		objectInfo = couponClient.getCouponUser(sessionId);
	}

}
