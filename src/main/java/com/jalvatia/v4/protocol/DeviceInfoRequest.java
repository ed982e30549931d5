package com.jalvatia.v4.protocol;

import android.content.Context;

import com.jalvatia.v4.util.AppInfo;
import com.jalvatia.v4.util.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceInfoRequest extends BaseRequest {

	DeviceInfoRequest(int actionId, Encryptor encryptor) {
		super(actionId, encryptor);
	}

	@Override
	public JSONObject buildParams() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		Context context = AppInfo.getContext();
		jsonObject.put("Sign", "");

		if (context != null) {
			jsonObject.put("IMSI", DeviceInfo.getSubscriberId2(context));
			jsonObject.put("IMEI", DeviceInfo.getDeviceId2(context));
			jsonObject.put("AdId", DeviceInfo.getAndroidId(context));
			jsonObject.put("MAC", DeviceInfo.getMacAddress(context));
			jsonObject
					.put("CUID", ConnectionManager.getCuid(context));
		}

		jsonObject.put("AppName", AppInfo.getAppName());
		jsonObject.put("AppVersionCode", AppInfo.getCurrentVersionCode());
		jsonObject.put("AppIdentifier", AppInfo.getPackageName2());

		return jsonObject;
	}
}
