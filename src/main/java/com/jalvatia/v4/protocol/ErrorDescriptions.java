package com.jalvatia.v4.protocol;

import com.jalvatia.v4.cache.ResourceCache;
import com.jalvatia.v4.util.Log2;
import com.jalvatia.v4.util.ResourceLoader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * 错误描述表
 * 
 * 
 */
public class ErrorDescriptions {
	private final static JSONObject errorTable = loadErrorTable();

	public static String getDescription(int errorCode) {
		if (errorTable != null) {
			return errorTable.optString(String.valueOf(errorCode));
		}

		return "";
	}

	public static String formatError(String subDesc) {
		return "foramt error : " + subDesc;
	}

	private static JSONObject loadErrorTable() {
		InputStream inputStream = ResourceLoader.openStream(
				"res_bdappx/values/bdappx_errorDescription",
				ResourceCache.getInstance());
		if (inputStream == null) {
			Log2.log("failed to load error description file");
			return null;
		}

		try {
			ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int bytesRead = -1;
			while ((bytesRead = inputStream.read(buffer)) != -1) {
				arrayOutputStream.write(buffer, 0, bytesRead);
			}

			String result = arrayOutputStream.toString();
			arrayOutputStream.close();
			inputStream.close();

			Log2.log("error descripiton jsonStr:" + result);

			JSONObject json = new JSONObject(result);
			return json;

		} catch (Exception e) {
			Log2.log("failed to read error json string");
		}

		return null;
	}

	public static String missingKeyMessage(String key) {
		return "absent key : " + key;
	}
}
