package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.EntryInfo;
import com.jalvatia.v4.coupon.SessionExpiredException;

import java.util.ArrayList;
import java.util.List;

public class EntriesTask extends BaseRequestTask {
	private List<EntryInfo> entries;

	public EntriesTask(Context context) {
		super(context);
	}

	public List<EntryInfo> getEntries() {
		return entries;
	}

	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId) throws com.jalvatia.v4.bh.g, AppException, SessionExpiredException {
		entries = couponClient.getExchangeInstance(sessionId);
		if (entries == null) {
			entries = new ArrayList<EntryInfo>();
		}
	}

}
