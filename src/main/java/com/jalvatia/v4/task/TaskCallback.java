/*
 * Receives a request task's outcome on the main thread: success, or failure with the recorded
 * exception.
 */
package com.jalvatia.v4.task;

public interface TaskCallback {
	void onTaskSucceeded(BaseRequestTask baseRequestTask);

	void onTaskFailed(BaseRequestTask baseRequestTask, Exception exception);
}
