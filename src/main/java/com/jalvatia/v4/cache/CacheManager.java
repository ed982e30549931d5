package com.jalvatia.v4.cache;

import android.content.Context;

import com.jalvatia.v4.util.AppInfo;

/**
 * 应用启动时的 SDK 初始化: 让 SDK 的工具类拿到应用的 Context
 */
public class CacheManager {
	private static final CacheManager instance = new CacheManager();

	public static CacheManager getInstance() {
		return instance;
	}

	public void init(Context context, Object options) {
		AppInfo.init(context);
	}
}
