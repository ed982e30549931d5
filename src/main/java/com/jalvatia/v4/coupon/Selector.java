/*
 * Maps the integers 0 and 1 to M and K and back; findByValue returns null for any other number,
 * such as 2.
 */
package com.jalvatia.v4.coupon;

public enum Selector {
  M(0),
  K(1);

  private final int value;

  private Selector(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }

  public static Selector findByValue(int value) { 
    switch (value) {
      case 0:
        return M;
      case 1:
        return K;
      default:
        return null;
    }
  }
}
