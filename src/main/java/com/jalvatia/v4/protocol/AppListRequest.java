package com.jalvatia.v4.protocol;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalvatia.v4.util.AppInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用列表上报协议
 * 
 */
class AppListRequest extends BaseRequest {
	private final ArrayList packages;

	AppListRequest(int actionId, Encryptor encryptor,
			ArrayList packages) {
		super(actionId, encryptor);

		this.packages = packages;
	}

	@Override
	public JSONObject buildParams() throws JSONException {
		JSONObject result = new JSONObject();
		JSONArray applist = new JSONArray();

		PackageManager pm = AppInfo.getContext().getPackageManager();

		for (PackageInfo pi : (ArrayList<PackageInfo>) packages) {
			JSONObject appInfoObject = new JSONObject();

			appInfoObject.put("PackageName", AppInfo.getPackageNameOf(pi));

			if (pm != null) {
				appInfoObject.put("AppLabel",
						AppInfo.getAppLabel(pm, pi.applicationInfo));
				appInfoObject.put("VersionCode",
						String.valueOf(AppInfo.getVersionCode(pi)));
				appInfoObject.put("VersionName", AppInfo.getVersionName(pi));
			}

			applist.put(appInfoObject);
		}

		result.put("Applist", applist);

		return result;
	}
}
