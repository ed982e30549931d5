/*
 * Reads the markup field of the wrapped AdItem on every call.
 */
package com.jalvatia.v4.cache;

class AdMarkupAccessor implements AdMarkup {

	final AdItem item;
	
	AdMarkupAccessor(AdItem item) {
		this.item = item;
	}

	@Override
	public String getMarkup() {
		return item.markup;
	}

}
