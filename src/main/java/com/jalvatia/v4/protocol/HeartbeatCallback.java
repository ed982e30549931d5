package com.jalvatia.v4.protocol;

import android.os.Handler;

import com.jalvatia.v4.connection.HttpConnection;
import com.jalvatia.v4.error.ErrorInfo;

import org.json.JSONObject;

class HeartbeatCallback extends JsonCallback {

	@Override
	public void onJsonResult(HttpConnection conn, ErrorInfo errInfo,
			JSONObject object) {
		
		// 延时后发送下一次心跳
		Handler handler = new Handler();
		handler.postDelayed(new HeartbeatRunnable(this),
				1795000L);
	}

}
