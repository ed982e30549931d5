/*
 * Holds one parsed ad: fromJson reads the server's short JSON keys into fields and turns numeric
 * codes into enums through their fromValue fallbacks. The package-private text fields are read and
 * rewritten through the objects returned by the get...Accessor methods. AdImageLoader uses these
 * objects to swap remote image URLs for local ones.
 */
package com.jalvatia.v4.cache;

import org.json.JSONArray;
import org.json.JSONObject;

import com.jalvatia.v4.util.JsonUtil;

public class AdItem {
	
	// unique id
	public String md5;	// 广告的唯一身份标识
	public String requestId;	// 该条广告在本次请求中的id
	
	public AdFormat adFormat;	// 广告呈现形式
	public AdAttribute adType;	// 广告类型
	String adInfo;	// 广告信息
	String iconUrl;	// 广告图标
	String adText;	// 广告文本信息
	String adSource;	// 广告的来源
	String markup;	// 广告标记
	
	public float ratio;	// 图片大小要求：宽/高
	
	public AdDirection direction;	// 动画方向
	String bgColor;	// 背景色
	String textColor;	// 文字色
	String bgImage;	// 背景图
	
	// image
	public JSONArray imageUrls;	// 广告图 Array
	
	// click
	public JSONArray clickUrls;	// 点击上报URL Array
	public String clickUrl;	// 广告点击URL
	public AdClickType clickType;	// 点击方式
    public String appIdentifier;

	/**
	 * Returns null for null input. Each string field becomes empty when its key is absent. A
	 * non-numeric code string makes Integer.valueOf or Float.valueOf throw NumberFormatException.
	 */
	public static AdItem fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		AdItem adItem = new AdItem();
		// An absent admt key gives "0", which matches no format, so the format falls back to
		// ADFORM_TEXT.
		adItem.adFormat = AdFormat.fromValue(Integer.valueOf(JsonUtil.getString(json, "admt", "0")));
		adItem.markup = JsonUtil.getString(json, "adm", "");
		adItem.adInfo = JsonUtil.getString(json, "adi", "");
		adItem.iconUrl = JsonUtil.getString(json, "adicon", "");
		adItem.adText = JsonUtil.getString(json, "adt", "");
		adItem.adSource = JsonUtil.getString(json, "ads", "");
		adItem.ratio = Float.valueOf(JsonUtil.getString(json, "rm", "0.0"));
		adItem.bgImage = JsonUtil.getString(json, "bgimage", "");
		adItem.textColor = JsonUtil.getString(json, "textcolor", "");
		adItem.bgColor = JsonUtil.getString(json, "bgcolor", "");
		adItem.direction = AdDirection.fromValue(Integer.valueOf(JsonUtil.getString(json, "ad_direction", "0")));
		adItem.imageUrls = JsonUtil.getJSONArray(json, "iurlArr");
		adItem.clickUrls = JsonUtil.getJSONArray(json, "curlArr");
		adItem.clickUrl = JsonUtil.getString(json, "adcurl", "");
		adItem.clickType = AdClickType.fromValue(Integer.valueOf(JsonUtil.getString(json, "adct", "0")));
		adItem.requestId = JsonUtil.getString(json, "requestid", "");
		adItem.md5 = JsonUtil.getString(json, "md5", "");
		adItem.appIdentifier = JsonUtil.getString(json, "appidentifier", "");
		// Only the exact value 1 sets trackFlag; "0", "2" or any other number leave it false.
		adItem.trackFlag = Integer.valueOf(JsonUtil.getString(json, "ft", "0")) == 1 ? true : false;
		// A missing attr gives 0, which fromValue turns into ADTYPE_HOR.
		adItem.adType = AdAttribute.fromValue(Integer.valueOf(JsonUtil
                .getString(json, "attr", "0")));
		return adItem;
	}

	/**
	 * Each call wraps this item in a new accessor, and writes through any accessor change this
	 * item's own fields.
	 */
	public AdText getTextAccessor() {
		return new AdTextAccessor(this);
	}

	public AdTitle getTitleAccessor() {
		return new AdTitleAccessor(this);
	}

	public AdWeb getWebAccessor() {
		return new AdWebAccessor(this);
	}
	
	public AdMarkup getMarkupAccessor() {
		return new AdMarkupAccessor(this);
	}
	
	public boolean trackFlag;
}
