package com.jalvatia.v4.connection;

import com.jalvatia.v4.util.Log2;

/**
 * 重试任务
 * 
 */
class RetryRunnable implements Runnable {
	final HttpConnection connection;

	RetryRunnable(HttpConnection connection) {
		this.connection = connection;
	}

	@Override
	public void run() {
		Log2.log("BDHttpConnection", "retry connection "
				+ connection.retryCount);
		connection.execute(); // try again.
	}

}
