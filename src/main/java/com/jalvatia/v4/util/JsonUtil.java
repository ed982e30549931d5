package com.jalvatia.v4.util;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonUtil {

	/** 字符串或数字的值; 没有或为 null 时返回 def */
	public static String getString(JSONObject json, String key, String def) {
		if (json == null || json.isNull(key)) {
			return def;
		}
		return json.optString(key, def);
	}

	public static String getString(JSONObject json, String key) {
		return getString(json, key, null);
	}

	public static JSONArray getJSONArray(JSONObject json, String key) {
		return json == null ? null : json.optJSONArray(key);
	}

	public static Object decode(byte[] data, String charset) throws Exception {
		return new JSONTokener(new String(data, charset)).nextValue();
	}
}
