/*
 * Keeps in memory the coupon lists and recommended apps that are loaded from FileStorage when the
 * singleton is first built. The getValid methods drop coupons whose validity time has passed and
 * replace the cached list with the filtered one. The save methods write the current list back
 * without an expiry. Lists handed in or out are the cached objects themselves, not copies.
 */
package com.jalvatia.v4.store;

import android.content.Context;

import com.jalvatia.v4.coupon.Coupon;
import com.jalvatia.v4.coupon.CouponUser;
import com.jalvatia.v4.coupon.RecommendApp;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ListCache {

	private List<Coupon> mList;
	private List<Coupon> kList;
	private List<Coupon> list;
	private List<RecommendApp> appList;
	private static ListCache instance = null;

	private ListCache(Context context) {
		loadLists(context);
	}

	public synchronized static ListCache getInstance(Context context) {
		if (instance == null) {
			instance = new ListCache(context);
		}
		return instance;
	}

	/**
	 * These keys must match the ones used by saveMList and saveKList. A missing or expired file
	 * yields an empty list instead of null.
	 */
	private void loadLists(Context context) {
		mList = (List<Coupon>)FileStorage.getInstance(context).getObject("key_MList");
		if (mList == null) {
			mList = new ArrayList<Coupon>();
		}
		kList = (List<Coupon>)FileStorage.getInstance(context).getObject("key_KList");
		if (kList == null) {
			kList = new ArrayList<Coupon>();
		}
		appList = (List<RecommendApp>)FileStorage.getInstance(context).getObject("key_App");
		if (appList == null) {
			appList = new ArrayList<RecommendApp>();
		}
	}
	
	/**
	 * Returns an empty string when the key is absent or expired.
	 */
	public String getPrefString(Context context, String key) {
		return PreferenceStorage.getInstance(context).getString(key, "");
	}

	public List<Coupon> getValidMList() {
		list = new ArrayList<Coupon>();
		list = mList;
		Iterator<Coupon> itr = list.iterator();
		mList = new ArrayList<Coupon>();
		while (itr.hasNext()) {
			Coupon coupon = new Coupon();
			coupon = itr.next();
			// validateTime is compared in seconds. With the clock at 5,000 ms, now is 5, so a
			// coupon valid until 5 is dropped and one valid until 6 is kept.
			if (coupon.getValidateTime() > (new Date()).getTime()/1000) {
				mList.add(coupon);
			}
		}
		// The filtered list becomes mList, so expired coupons are gone from memory but stay on
		// disk until saveMList runs.
		return mList;
	}

	public void saveMList(Context context) {		
		// Stored with the default duration, so the file never expires.
		FileStorage.getInstance(context).putObject("key_MList", mList);
		
	}

	/**
	 * Saved under the caller's key with no expiry.
	 */
	public void saveObject(Context context, String key, CouponUser object) {
		FileStorage.getInstance(context).putObject(key, object);
	}
	
	public void savePrefString(Context context, String key, String value) {
		PreferenceStorage.getInstance(context).putString(key, value);
	}

	/**
	 * Stores the given list itself, so later changes made by the caller show in the cache.
	 */
	public void setMList(List<Coupon> list) {
		mList = list;

	}

	/**
	 * Applies the same filtering as getValidMList, here to kList.
	 */
	public List<Coupon> getValidKList() {
		list = new ArrayList<Coupon>();
		list = kList;
		Iterator<Coupon> itr = list.iterator();
		kList = new ArrayList<Coupon>();
		while (itr.hasNext()) {
			Coupon coupon = new Coupon();
			coupon = itr.next();
			if (coupon.getValidateTime() > (new Date()).getTime()/1000) {
				kList.add(coupon);
			}
		}
		return kList;
	}

	public void saveKList(Context context) {
		FileStorage.getInstance(context).putObject("key_KList", kList);
	}

	public void setKList(List<Coupon> list) {
		kList = list;
	}

}
