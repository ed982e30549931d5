/*
 * Screen position codes 0 to 3; unlike the other enums it has no fromValue lookup.
 */
package com.jalvatia.v4.cache;

public enum AdPosition {

	ADPOS_FROM_UP(0), ADPOS_FROM_DOWN(1), ADPOS_FROM_LEFT(2), ADPOS_FROM_RIGHT(
			3);

	private int value;

	private AdPosition(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
