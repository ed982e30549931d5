/*
 * Adapts a raw connection result into a JSON callback. It resets the shared protocol parameters
 * when the error code is 2, logs the outcome, casts the payload to a JSONObject and hands it to
 * onJsonResult.
 */
package com.jalvatia.v4.protocol;

import com.jalvatia.v4.error.ErrorInfo;
import com.jalvatia.v4.connection.HttpConnection;
import com.jalvatia.v4.connection.ResultCallback;
import com.jalvatia.v4.util.Log2;

import org.json.JSONObject;

public abstract class JsonCallback implements ResultCallback {
	@Override
	public void onResult(HttpConnection connection, ErrorInfo error, Object data) {
		// error must not be null, because its code is read before anything else.
		if (error.code == 2) {
			ProtocolParams.reset();
		}
		
		JSONObject json = null;

		if (data != null) {
			try {
				// A payload that is not a JSONObject throws ClassCastException, which is logged.
				// json then stays null, and the subclass is still called.
				json = (JSONObject) data;
				Log2.log("ProtocolJsonCallback",
                        "connection callback: error " + error.toString()
						+ " data " + json.toString());
			} catch (Exception e) {
				Log2.logException(e);
			}
		} else {
			Log2.log("ProtocolJsonCallback",
                    "Connection callback: error " + error.toString()
					+ "data null");
		}
		
		this.onJsonResult(connection, error, json);
	}

	public abstract void onJsonResult(HttpConnection connection,
			ErrorInfo error, JSONObject data);
}
