package com.jalvatia.v4.util;

public class StringCodec {

	/** null 为 "", 否则去掉首尾空白 */
	public static String normalize(String value) {
		return value == null ? "" : value.trim();
	}
}
