/*
 * Backs the title with the item's adInfo field, so getTitle returns what fromJson read from the
 * adi key.
 */
package com.jalvatia.v4.cache;

import com.jalvatia.v4.util.StringCodec;

class AdTitleAccessor implements AdTitle {

	final AdItem item;

	AdTitleAccessor(AdItem item) {
		this.item = item;
	}

	@Override
	public String getTitle() {
		return item.adInfo;
	}

	@Override
	public void setTitle(String title) {
		item.adInfo = StringCodec.normalize(title);
	}
}
