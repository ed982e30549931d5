/*
 * Handler that applies a Drawable sent in a message as the background of the detail activity's
 * indicator layout.
 */
package com.belvetia.coupons.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

class DrawableHandler extends Handler {
	final CouponsDetailActivity activity;
	
	DrawableHandler(CouponsDetailActivity activity) {
		super();
		this.activity = activity;
	}

	// handler实际绘制图片的句柄
	@Override
	public void handleMessage(Message msg) {
		// Only what code 0 is handled, and msg.obj must then be a Drawable; other codes are
		// ignored.
		switch (msg.what) {
		case 0:
			activity.indicatorLayout.setBackgroundDrawable((Drawable) msg.obj);
		}
	}
}
