package com.jalvatia.v4.protocol;

import android.content.Context;

import com.jalvatia.v4.crypto.DesCipher;
import com.jalvatia.v4.util.AppInfo;
import com.jalvatia.v4.util.DeviceInfo;
import com.jalvatia.v4.util.Log2;
import com.jalvatia.v4.util.LocationUtil;
import com.jalvatia.v4.util.NetworkUtil;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 与服务端交互的协议参数
 * 
 * 
 */
public class ProtocolParams {
	public static int protocolVersion = 1;
	private static byte[] sessionBytes = null;
	private static int counter = 0;
	private static String sessionId = null;
	private static byte[] cachedBytes = null;
	
	public static void setSessionId(String sessionId) {
		ProtocolParams.sessionId = sessionId;
	}
	
	public static void setSessionBytes(byte[] bytes) {
		ProtocolParams.sessionBytes = bytes;
	}

	/**
	 * 获取与服务器交互后的session数据<br>
	 * @return session数据，未建立session时为null
	 ***/
	public static byte[] getSessionBytes() {
		return sessionBytes;
	}

	/**
	 * 获取与服务器交互后的sessionID
	 * @return sessionID
	 ***/
	public static String getSessionId() {
		return sessionId == null ? "" : sessionId;
	}

	public static byte[] getCachedBytes() {
		if (cachedBytes == null) {
			DesCipher encoder = new DesCipher();
			cachedBytes = encoder.getEncodedKey();
		}
		
		return cachedBytes;
	}
	
	public static void clearSession() {
		sessionBytes = null;
	}

	public static void reset() {
		clearSession();
	}

	public static HashMap<String, String> buildCommonHeaders() {
		Context context = AppInfo.getContext();

		HashMap<String, String> headers = new HashMap<String, String>();
		
		try {
			headers.put("Platform", String.valueOf(2));

			headers.put("SDKVersion", "1.0");

			headers.put("FWVersion", DeviceInfo.getOsVersion());

			headers.put("PhoneType", URLEncoder.encode(DeviceInfo.getModel(),
					"utf-8"));

			headers.put("Resolution", new StringBuilder().append(DeviceInfo.getScreenWidth(context))
					.append("x").append(DeviceInfo.getScreenHeight(context)).toString());

			headers.put("Network",
					String.valueOf(NetworkUtil.getNetworkType()));

			headers.put("Jailbreak", DeviceInfo.isRooted() ? "1" : "0");

			headers.put("Or", DeviceInfo.isLandscape(context) ? "0" : "1");

			if (LocationUtil.isAvailable()) {
				headers.put("Lat",
						String.valueOf(LocationUtil.getLatitude()));

				headers.put("Lon",
						String.valueOf(LocationUtil.getLongitude()));
			}

			headers.put("Isp", DeviceInfo.getSimOperatorCode(context));
			headers.put("Ts", String.valueOf((int) (System.currentTimeMillis() / 1000))); // unix本来就是以s为单位
			headers.put("Ns",
					String.valueOf(NetworkUtil.getNetworkSubtype()));

			headers.put("Js", String.valueOf(0));

			headers.put("Density", String.valueOf(context.getResources()
					.getDisplayMetrics().densityDpi));
			
		} catch (Exception err) {
			Log2.log(err);
		}

		return headers;
	}
}
