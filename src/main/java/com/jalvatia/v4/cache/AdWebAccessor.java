/*
 * Exposes the same item fields as AdTextAccessor plus the icon URL, reading and writing the AdItem
 * directly. AdImageLoader uses it to replace icon and background URLs with downloaded ones.
 */
package com.jalvatia.v4.cache;

import com.jalvatia.v4.util.StringCodec;

class AdWebAccessor implements AdWeb {

	final AdItem item;

	AdWebAccessor(AdItem item) {
		this.item = item;
	}

	@Override
	public String getText() {
		return item.adText;
	}

	@Override
	public void setBgImage(String bgImage) {
		item.bgImage = StringCodec.normalize(bgImage);
	}

	@Override
	public String getTextColor() {
		return item.textColor;
	}

	/**
	 * Setters store the value after StringCodec.normalize, so a value read back may differ from
	 * the one written.
	 */
	@Override
	public void setIconUrl(String iconUrl) {
		item.iconUrl = StringCodec.normalize(iconUrl);
	}

	@Override
	public String getAdSource() {
		return item.adSource;
	}

	@Override
	public String getBgImage() {
		return item.bgImage;
	}

	@Override
	public String getBgColor() {
		return item.bgColor;
	}

	@Override
	public String getIconUrl() {
		return item.iconUrl;
	}
}
