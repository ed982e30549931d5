package com.jalvatia.v4.task;

public interface TaskCallback {
	void onTaskStarted(BaseRequestTask baseRequestTask);

	void onTaskFailed(BaseRequestTask baseRequestTask, Exception exception);
}
