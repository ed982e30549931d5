package com.jalvatia.v4.protocol;

import com.jalvatia.v4.cache.AdFilter;

import org.json.JSONException;
import org.json.JSONObject;

class RequestIdRequest extends BaseRequest {
	private final String requestId;
	private final AdFilter filter;

	RequestIdRequest(int actionId, Encryptor encryptor, String requestId,
			AdFilter filter) {
		super(actionId, encryptor);

		this.requestId = requestId;
		this.filter = filter;
	}

	@Override
	public JSONObject buildParams() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("RequestID", requestId);
		json.putOpt("Accesstoken", "");

		json.put("st", String.format("%d", filter.getValue()));

		return json;
	}
}
