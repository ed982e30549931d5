package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.SessionExpiredException;
import org.apache.thrift.TException;

/**
 * Asks the server a yes/no question through isVisibleJifenqiang for the session and exposes the
 * answer through getFlag. The flag reads false until a successful run sets it.
 */
public class FlagTask extends BaseRequestTask {

	private boolean flag;

	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId) throws TException, AppException, SessionExpiredException {
		flag = couponClient.isVisibleJifenqiang(sessionId);
	}

	public boolean getFlag() {
		return flag;
	}

	public FlagTask(Context context) {
		super(context);
	}

	protected FlagTask() {
		super(null);
	}
}
