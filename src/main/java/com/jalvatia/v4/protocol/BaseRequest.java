package com.jalvatia.v4.protocol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import com.jalvatia.v4.connection.Request;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequest extends Request {
	private int actionId = 0;
	private Encryptor paramSource = null;

	public BaseRequest(int actionId, Encryptor paramSource) {
		this.actionId = actionId;
		this.paramSource = paramSource;
	}

	protected static String apiUrl = "http://adserver.example/api.ashx";

	/** the ad server's address: the AD_SERVER_URL setting of the manifest */
	public static void loadApiUrl(Context context) {
		try {
			apiUrl = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("AD_SERVER_URL");
		} catch (PackageManager.NameNotFoundException exception) {
			exception.printStackTrace();
		}
	}

	@Override
	public String getUrl() {
		return apiUrl;
	}

	@Override
	public byte[] getBody() {

		byte[] result = null;
		try {
			result = new PacketBuilder(actionId, paramSource, buildParams())
					.build();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		return result;
	}

	@Override
	public HashMap<String, String> getHeaders() {
		return ProtocolParams.buildCommonHeaders();
	}

	public JSONObject buildParams() throws JSONException {
		return null;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public String toString() {
		JSONObject json = null;
		try {
			json = buildParams();
		} catch (Exception e) {
			// 参数获取失败时使用默认描述
		}

		String jsonStr = null;
		if (json == null) {
			jsonStr = "catched exception when get json param.";
		} else {
			jsonStr = json.toString();
		}

		return String.format(
				"<ProtocolContentProvider: action_id = %d, \n  param = %s>",
				actionId, (jsonStr == null ? "" : jsonStr));
	}
}
