package com.jalvatia.v4.protocol;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.jalvatia.v4.cache.AdAttribute;
import com.jalvatia.v4.cache.AdFilter;
import com.jalvatia.v4.cache.AdPosition;
import com.jalvatia.v4.connection.HttpConnection;
import com.jalvatia.v4.connection.Request;
import com.jalvatia.v4.error.ErrorInfo;
import com.jalvatia.v4.util.AppInfo;
import com.jalvatia.v4.util.Log2;
import com.jalvatia.v4.util.PackageUtil;

import java.util.ArrayList;

public class ConnectionManager {
	static boolean sessionReady = false;
	static ArrayList<HttpConnection> connectionQueue;
	public static float density = 1;

	static String getCuid(Context context) {
		String cuid = "";
		try {
			cuid = com.jalvatia.v4.j.a.getDeviceInfo(context);
		} catch (Exception err) {
			Log2.log(err);
		}
		return cuid;
	}

	static void notifyErrors(ErrorInfo errInfo) {
		ArrayList<HttpConnection> queue = getQueue();

		Log2.log("notifyConnectionsError with size = " + queue.size());

		for (HttpConnection conn : queue) {
			if (conn.callback != null) {
				conn.callback.onResult(conn, errInfo, null);
			}
		}

		queue.clear();
	}

	static void enqueue(HttpConnection conn) {
		getQueue().add(conn);
	}

	static void requestSession(JsonCallback callback) {
		HttpConnection conn = new HttpConnection(new DeviceInfoRequest(1,
				EncryptorFactory.create()), new DataReceiver());
		conn.callback = callback;
		conn.start();
	}

	public static void requestAd(String impId, int expectedWidth,
			int expectedHeight, AdPosition position, AdAttribute attribute,
			JsonCallback callback) {
		Request request = new ImpressionRequest(100,
				EncryptorFactory.create(), impId, expectedWidth,
				expectedHeight, position, attribute);

		HttpConnection conn = new HttpConnection(request, new DataReceiver());
		conn.callback = callback;
		conn.tag = impId;

		dispatchToMain(conn);
	}

	public static void requestAdFilter(String requestId, AdFilter filter,
			JsonCallback callback) {
		Request request = new RequestIdRequest(200,
				EncryptorFactory.create(), requestId, filter);

		HttpConnection conn = new HttpConnection(request, new DataReceiver());
		conn.callback = callback;

		dispatchToMain(conn);
	}

	public static void requestResourceVersion(String iconKeys,
			JsonCallback callback) {
		Request request = new ResourceVersionRequest(101,
				EncryptorFactory.create(), iconKeys);

		HttpConnection conn = new HttpConnection(request, new DataReceiver());
		conn.callback = callback;

		dispatchToMain(conn);
	}

	public static void setSessionReady(boolean ready) {
		sessionReady = ready;
	}

	public static boolean isSessionReady() {
		return sessionReady;
	}

	static ArrayList<HttpConnection> getQueue() {
		if (connectionQueue == null) {
			connectionQueue = new ArrayList<HttpConnection>();
		}

		return connectionQueue;
	}

	static void dispatchToMain(HttpConnection conn) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ConnectRunnable(conn));
	}

	static boolean hasSession() {
		byte[] session = ProtocolParams.getSessionBytes();

		return session != null;
	}

	static void ensureSession() {
		if (!isSessionReady()) {
			ProtocolParams.clearSession();
			setSessionReady(true);
			requestSession(new SessionCallback());
		}
	}

	static void flushQueue() {
		ArrayList<HttpConnection> queue = getQueue();

		Log2.log("fireConnectionsInQueue with size = " + queue.size());

		for (HttpConnection conn : queue) {
			conn.start();
		}

		queue.clear();
	}

	public static void reportAppList() {
		ArrayList<PackageInfo> packages = PackageUtil
				.getInstalledPackages(AppInfo.getContext());
		if (packages.size() == 0) {
			return;
		}

		HttpConnection conn = new HttpConnection(new AppListRequest(102,
				EncryptorFactory.create(), packages), new DataReceiver());

		dispatchToMain(conn);
	}

	public static void sendHeartbeat() {
		Log2.log("start to send heart beat");

		HttpConnection conn = new HttpConnection(new BaseRequest(2,
				EncryptorFactory.create()), new DataReceiver());
		conn.callback = new HeartbeatCallback();

		conn.start();
	}
}
