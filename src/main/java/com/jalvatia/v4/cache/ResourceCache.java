package com.jalvatia.v4.cache;

import com.jalvatia.v4.connection.HttpConnection;
import com.jalvatia.v4.error.ErrorInfo;
import com.jalvatia.v4.protocol.ConnectionManager;
import com.jalvatia.v4.protocol.JsonCallback;
import com.jalvatia.v4.store.PreferenceStorage;
import com.jalvatia.v4.util.AppInfo;
import com.jalvatia.v4.util.JsonUtil;

import org.json.JSONObject;

/**
 * SDK 资源版本: 向服务端查询 (action 101) 并保存服务端给出的版本
 */
public class ResourceCache {
	private static final ResourceCache instance = new ResourceCache();

	public static ResourceCache getInstance() {
		return instance;
	}

	public void checkUpdate() {
		String current = PreferenceStorage.getInstance(AppInfo.getContext())
				.getString("key_resource_version", "0");
		ConnectionManager.requestResourceVersion(current, new JsonCallback() {
			@Override
			public void onJsonResult(HttpConnection conn, ErrorInfo error, JSONObject data) {
				String version = JsonUtil.getString(data, "resourceVersion");
				if (error.code == 0 && version != null) {
					PreferenceStorage.getInstance(AppInfo.getContext())
							.putString("key_resource_version", version);
				}
			}
		});
	}
}
