package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.RecommendApp;
import com.jalvatia.v4.coupon.SessionExpiredException;

import java.util.List;

public class ItemsTask extends BaseRequestTask {
	private List<RecommendApp> items;
	
	public ItemsTask(Context context) {
		super(context);
	}

	public List<RecommendApp> getItems() {
		return items;
	}
	
	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId) throws com.jalvatia.v4.bh.g, AppException, SessionExpiredException {
		items = couponClient.getRecommendApps(sessionId);
	}

}
