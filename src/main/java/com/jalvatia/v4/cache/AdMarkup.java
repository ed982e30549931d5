/*
 * Read-only view of an ad's markup string, as returned by AdItem.
 */
package com.jalvatia.v4.cache;

public interface AdMarkup {
	String getMarkup();
}
