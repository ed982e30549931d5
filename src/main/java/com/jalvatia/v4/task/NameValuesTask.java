package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.Coupon;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.SessionExpiredException;
import com.jalvatia.v4.coupon.Selector;

import java.util.List;
import org.apache.thrift.TException;

/**
 * Fetches the session's coupons, choosing the Selector from the name given beforehand through
 * setName, and exposes the list through getValues after success.
 */
public class NameValuesTask extends BaseRequestTask {
	private String name;
	private List<Coupon> values;

	public NameValuesTask(Context context) {
		super(context);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId) throws TException, AppException, SessionExpiredException {
		// Only the exact string "K" selects Selector.K. Any other name, including null when
		// setName was never called, selects Selector.M.
		if ("K".equals(name)) {
			values = couponClient.getCoupon(sessionId, Selector.K);
		} else {
			values = couponClient.getCoupon(sessionId, Selector.M);
		}
	}

	public List<Coupon> getValues() {
		return values;
	}

}
