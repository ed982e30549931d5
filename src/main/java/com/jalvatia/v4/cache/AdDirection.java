/*
 * Maps animation direction codes 0 to 4 to constants. fromValue matches each constant's code in
 * turn and returns ADDIR_RANDOM for any code outside that range.
 */
package com.jalvatia.v4.cache;

public enum AdDirection {

	ADDIR_RANDOM(0), ADDIR_FROM_UP(1), ADDIR_FROM_DOWN(2), ADDIR_FROM_LEFT(3), ADDIR_FROM_RIGHT(
			4);

	private int value;

	private AdDirection(int value) {
		this.value = value;
	}

	public static AdDirection fromValue(int value) {
		AdDirection[] directions = values();
		for (int i = 0; i < directions.length; i++) {
			if (directions[i].getValue() == value) {
				return directions[i];
			}
		}
		return ADDIR_RANDOM;
	}

	public int getValue() {
		return value;
	}

}
