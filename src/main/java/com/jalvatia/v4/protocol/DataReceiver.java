package com.jalvatia.v4.protocol;

import android.annotation.SuppressLint;

import com.jalvatia.v4.connection.ResponseReceiver;
import com.jalvatia.v4.error.ErrorInfo;

import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONObject;

public class DataReceiver implements ResponseReceiver {
	private ByteArrayBuffer buffer = null;
	private ErrorInfo error = null;
	private JSONObject json = null;

	@Override
	public void beginReceive() {
		if (buffer == null) {
			buffer = new ByteArrayBuffer(1024);
		}

		buffer.clear();
	}

	@Override
	public void appendData(byte[] data, int length) {
		buffer.append(data, 0, length);
	}

	@Override
	public void endReceive() {
	}

	@Override
	public void parseResult() {
		ResponseParser parser = new ResponseParser();
		parser.parseResponse(getRawBytes());

		json = parser.getJson();
		error = parser.getResult();
	}

	@Override
	public Object getResult() {
		return this.getJson();
	}

	@Override
	public ErrorInfo getError() {
		return this.error;
	}

	public byte[] getRawBytes() {
		return this.buffer.toByteArray();
	}

	public JSONObject getJson() {
		return this.json;
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public String toString() {
		int errCode = 0;
		String errDescription = "";
		String result = "";
		
		if (this.error != null) {
			errCode = this.error.code;
			errDescription = this.error.description;
		}
		
		if (this.json != null) {
			result = this.json.toString();
		}
		
		return String.format(
				"<ProtocolDataReceiver: error_code = %d, error_description = %s, \n  result = %s>",
				errCode, errDescription, result);
	}
}
