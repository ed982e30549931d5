/*
 * Fetches one integer for the session via getJifen and exposes it through getCount. The value is 0
 * before a successful run or after a failure.
 */
package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.SessionExpiredException;
import org.apache.thrift.TException;

public class CountTask extends BaseRequestTask {
	
	private int count;
	
	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId)	throws TException, AppException, SessionExpiredException {
		count = couponClient.getJifen(sessionId);
	}

	public CountTask(Context context) {
		super(context);
	}

	public int getCount() {
		return count;
	}

	protected CountTask() {
		super(null);
	}
	
}
