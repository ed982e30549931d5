/*
 * Title view of an ad that can be both read and written.
 */
package com.jalvatia.v4.cache;

public interface AdTitle {

	String getTitle();

	void setTitle(String title);
}
