package com.jalvatia.v4.connection;

import com.jalvatia.v4.util.Log2;

/**
 * 任务
 * 
 */
class ConnectionRunnable implements Runnable {
	final HttpConnection connection;

	ConnectionRunnable(HttpConnection connection) {
		this.connection = connection;
	}

	@Override
	public void run() {
		try {
			connection.executeOnWorker();
		} catch (Exception e) {
			Log2.log(e);
			connection.failUnknown();
		}
	}

}
