/*
 * Android Handler bound to a Context; each message's obj is cast to a String when it arrives.
 */
package com.belvetia.coupons.push;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class MessageHandler extends Handler {
	private Context context;

	public MessageHandler(Context context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		String text = (String) msg.obj;
	}
}
