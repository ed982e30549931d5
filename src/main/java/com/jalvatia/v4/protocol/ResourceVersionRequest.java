package com.jalvatia.v4.protocol;

import org.json.JSONException;
import org.json.JSONObject;

class ResourceVersionRequest extends BaseRequest {
	private final String resourceVersion;

	ResourceVersionRequest(int actionId, Encryptor encryptor,
			String resourceVersion) {
		super(actionId, encryptor);

		this.resourceVersion = resourceVersion;
	}

	@Override
	public JSONObject buildParams() throws JSONException {
		JSONObject j = new JSONObject();

		j.put("resourceVersion", resourceVersion);

		return j;
	}
}
