package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.RecommendApp;
import com.jalvatia.v4.coupon.SessionExpiredException;

import java.util.List;
import org.apache.thrift.TException;

/**
 * Loads the RecommendApp list from getRecommendApp for the session and exposes it through
 * getItems. Unlike EntriesTask, a null reply is stored as it is, so getItems can return null even
 * after success.
 */
public class ItemsTask extends BaseRequestTask {
	private List<RecommendApp> items;
	
	public ItemsTask(Context context) {
		super(context);
	}

	public List<RecommendApp> getItems() {
		return items;
	}
	
	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId) throws TException, AppException, SessionExpiredException {
		items = couponClient.getRecommendApp(sessionId);
	}

}
