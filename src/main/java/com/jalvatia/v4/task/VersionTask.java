/*
 * Asks the server for update information with checkUpdate, passing the fixed string "1.5" and the
 * session id. The reply is exposed through getVersionInfo, which returns null until a successful
 * run.
 */
package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.AppUpdate;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.SessionExpiredException;
import org.apache.thrift.TException;

public class VersionTask extends BaseRequestTask {
	private AppUpdate versionInfo;

	public VersionTask(Context context) {
		super(context);
	}

	public AppUpdate getVersionInfo() {
		return versionInfo;
	}

	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId) throws TException, AppException, SessionExpiredException {
		versionInfo = couponClient.checkUpdate("1.5", sessionId);
	}

}
