/*
 * Cancels the owning task, with interruption, when its progress dialog is cancelled; onPostExecute
 * then does not run.
 */
package com.jalvatia.v4.task;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

	final BaseRequestTask owner;

	CancelListener(BaseRequestTask owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface arg0) {
		owner.cancel(true);
	}
}
