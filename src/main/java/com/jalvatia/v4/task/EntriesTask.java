package com.jalvatia.v4.task;

import android.content.Context;

import com.jalvatia.v4.coupon.AppException;
import com.jalvatia.v4.coupon.CouponClient;
import com.jalvatia.v4.coupon.EntryInfo;
import com.jalvatia.v4.coupon.SessionExpiredException;

import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.TException;

/**
 * Loads the EntryInfo list from getExchangeInstance for the session and exposes it through
 * getEntries once the task succeeds.
 */
public class EntriesTask extends BaseRequestTask {
	private List<EntryInfo> entries;

	public EntriesTask(Context context) {
		super(context);
	}

	public List<EntryInfo> getEntries() {
		return entries;
	}

	@Override
	protected void handleResponse(CouponClient couponClient, String sessionId) throws TException, AppException, SessionExpiredException {
		entries = couponClient.getExchangeInstance(sessionId);
		// A null reply becomes an empty list, so callers never see null after success. Before a
		// successful run, or after a failure, getEntries still returns null.
		if (entries == null) {
			entries = new ArrayList<EntryInfo>();
		}
	}

}
