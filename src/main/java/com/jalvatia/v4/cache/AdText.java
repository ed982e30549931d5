/*
 * Text and background view of an ad, with a writable background image.
 */
package com.jalvatia.v4.cache;

public interface AdText {

	String getText();

	void setBgImage(String bgImage);

	String getTextColor();

	String getAdSource();

	String getBgImage();

	String getBgColor();

}
