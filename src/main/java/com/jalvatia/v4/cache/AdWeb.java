/*
 * Adds a readable and writable icon URL to the text view.
 */
package com.jalvatia.v4.cache;

public interface AdWeb extends AdText {

	void setIconUrl(String iconUrl);

	String getIconUrl();

}
