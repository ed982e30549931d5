package com.jalvatia.v4.protocol;

import com.jalvatia.v4.connection.HttpConnection;

/**
 * 处理session的NetRunnable
 * 
 */
class ConnectRunnable implements Runnable {
	private final HttpConnection conn;

	ConnectRunnable(HttpConnection conn) {
		this.conn = conn;
	}

	@Override
	public void run() {
		if (ConnectionManager.hasSession()) {
			conn.start();
		} else {
			ConnectionManager.enqueue(conn);
			ConnectionManager.ensureSession();
		}
	}

}
