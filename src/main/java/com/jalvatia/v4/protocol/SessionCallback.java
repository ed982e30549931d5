package com.jalvatia.v4.protocol;

import com.jalvatia.v4.connection.HttpConnection;
import com.jalvatia.v4.error.ErrorInfo;
import com.jalvatia.v4.util.JsonUtil;
import com.jalvatia.v4.util.Log2;

import org.json.JSONObject;

class SessionCallback extends JsonCallback {
	@Override
	public void onJsonResult(HttpConnection conn, ErrorInfo errInfo,
			JSONObject object) {
		ConnectionManager.setSessionReady(false);

		if (errInfo == null || errInfo.code == 0) {
			String sessionId;
			byte[] sessionBytes = null;
			try {
				sessionId = JsonUtil.getString(object, "SessionId");
				sessionBytes = sessionId.getBytes("utf-8");
			} catch (Exception e) {
				Log2.log(e);
			}

			if (sessionBytes == null || sessionBytes.length == 0) {
				Log2.log("ConnectionFactory::TODO shall we retry?");

				ConnectionManager.notifyErrors(ErrorInfo
						.create(-2,
								"invalid session"));

			} else {
				ProtocolParams.setSessionBytes(sessionBytes);

				ConnectionManager.flushQueue();

				ConnectionManager.sendHeartbeat();
			}
		} else // deal with failed case.
		{
			Log2.log("request new session" + errInfo.toString());

			ConnectionManager.notifyErrors(errInfo);
		}
	}
}
