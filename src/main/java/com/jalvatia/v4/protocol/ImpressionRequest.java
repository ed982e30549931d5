package com.jalvatia.v4.protocol;

import com.jalvatia.v4.cache.AdAttribute;
import com.jalvatia.v4.cache.AdPosition;

import org.json.JSONException;
import org.json.JSONObject;

class ImpressionRequest extends BaseRequest {

	private final String impId;
	private final int width;
	private final int height;
	private final AdPosition position;
	private final AdAttribute attribute;

	ImpressionRequest(int actionId, Encryptor encryptor, String impId,
			int width, int height, AdPosition position, AdAttribute attribute) {
		super(actionId, encryptor);

		this.impId = impId;
		this.width = width;
		this.height = height;
		this.position = position;
		this.attribute = attribute;
	}

	@Override
	public JSONObject buildParams() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("impid", impId);
		json.put("w", String.valueOf((int) (width * ConnectionManager.density + 0.5)));
		json.put("h", String.valueOf((int) (height * ConnectionManager.density + 0.5)));
		json.put("pos", String.valueOf(position.getValue()));
		json.put("attr", String.valueOf(attribute.getValue()));
		
		return json;
	}
}
