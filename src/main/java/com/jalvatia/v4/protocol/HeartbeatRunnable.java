package com.jalvatia.v4.protocol;

class HeartbeatRunnable implements Runnable {
	final HeartbeatCallback owner;

	HeartbeatRunnable(HeartbeatCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		ConnectionManager.sendHeartbeat();
	}

}
