/*
 * Receives push callbacks, keeps what they carry in instance fields, and forwards a text form of
 * each one to the application's push manager. The first a overload compares the command name
 * against fixed strings and two constants of f, and stores an argument only when the argument
 * count matches that command. The second overload stores the message id and then either the
 * account or the alias. Both end the same way: the received object's toString() goes into an
 * android.os.Message, which is passed to MainApplication.getPushManager().sendMessage.
 */
package com.belvetia.coupons.push;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.belvetia.coupons.MainApplication;
import com.xiaomi.mipush.sdk.f;
import com.xiaomi.mipush.sdk.h;
import com.xiaomi.mipush.sdk.i;
import com.xiaomi.mipush.sdk.l;

import java.util.List;

public class MessageReceiver extends l {
	private String regId;
	private String userAccount;
	private String messageId;
	private String alias;
	private String acceptTimeStart;
	private String acceptTimeEnd;
	private long timestamp = -1L;
	private String category;

	@Override
	public void a(Context context, h commandMessage) {
		String command = commandMessage.b();
		List<String> arguments = commandMessage.c();
		// Each argument is null when the list is null or too short, so a reply with one argument
		// leaves cmdArg2 null.
		String cmdArg1 = ((arguments != null) && (arguments.size() > 0) ? (String) arguments.get(0) : null);
		String cmdArg2 = ((arguments != null) && (arguments.size() > 1) ? (String) arguments.get(1) : null);

		// With a null argument list no field is updated and f.c is not called, but the timestamp
		// and category are still read and the message is still forwarded.
		if (arguments != null) {
			if ("register".equals(command)) {
				if (arguments.size() == 1) {
					this.regId = cmdArg1;
				}
			} else if (("set-alias".equals(command)) || ("unset-alias".equals(command))) {
				if (arguments.size() == 1) {
					this.alias = cmdArg1;
				}
			} else if ((f.a_2.equals(command))
					|| (f.b.equals(command))) {
				if (arguments.size() == 1) {
					this.userAccount = cmdArg1;
				}
			} else if ("accept-time".equals(command)) {
				if (arguments.size() == 2) {
					this.acceptTimeStart = cmdArg1;
					this.acceptTimeEnd = cmdArg2;
				}
			}
			// This check runs after every command with a non-null argument list, for as long as no
			// callback has stored an alias.
			if (alias == null) {
				f.c(context, "cou", null);
			}
		}
		timestamp = commandMessage.e();
		category = commandMessage.d();
		// Message.obtain takes a message from the system pool instead of allocating a new one.
		Message msg = Message.obtain();
		msg.obj = commandMessage.toString();
		MainApplication.getPushManager().sendMessage(msg);
	}

	@Override
	public void a(Context context, i message) {
		Log.v("com.belvetia.coupons", "onReceiveMessage is called. " + message.toString());
		this.messageId = message.c();
		// A non-empty account wins, and the alias is stored only when the account is empty.
		if (!TextUtils.isEmpty(message.f())) {
			this.userAccount = message.f();
		} else if (!TextUtils.isEmpty(message.a())) {
			this.alias = message.a();
		}
		Message msg = Message.obtain();
		msg.obj = message.toString();
		MainApplication.getPushManager().sendMessage(msg);
	}
}
