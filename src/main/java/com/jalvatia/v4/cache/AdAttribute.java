/*
 * Maps ad-type codes from the server to constants. fromValue checks each constant for a matching
 * code and falls back to ADTYPE_HOR when none matches, so code 4 or 0 becomes ADTYPE_HOR.
 */
package com.jalvatia.v4.cache;

public enum AdAttribute {

    ADTYPE_DIALOG(1),
    ADTYPE_HOR(2),
    ADTYPE_FULL(3),
    ADTYPE_OTHER(5);

    private int value;

    private AdAttribute(int value) {
        this.value = value;
    }

    public static AdAttribute fromValue(int value) {
        AdAttribute[] types = values();
        for (int i = 0; i < types.length; i++) {
            if (types[i].getValue() == value) {
                return types[i];
            }
        }
        return ADTYPE_HOR;
    }

    public int getValue() {
        return value;
    }
}
