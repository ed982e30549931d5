package com.jalvatia.v4.connection;

import com.jalvatia.v4.error.ErrorInfo;
import com.jalvatia.v4.util.Log2;

/**
 * 通知回调
 * 
 */
class CallbackRunnable implements Runnable {
	final HttpConnection connection;

	private final HttpConnection conn;
	private final ResultCallback callback;
	private final ErrorInfo error;
	private final Object object;

	CallbackRunnable(HttpConnection connection, ResultCallback realCallback,
			HttpConnection conn, ErrorInfo errInfo, Object object) {
		this.connection = connection;
		this.callback = realCallback;
		this.conn = conn;
		this.error = errInfo;
		this.object = object;
	}

	@Override
	public void run() {
		Log2.log("BDHttpConnection", "------ connection finished ------ "
				+ Log2.describe(connection.request)
				+ Log2.describe(connection.receiver));

		callback.onResult(conn, error, object);
	}

}
