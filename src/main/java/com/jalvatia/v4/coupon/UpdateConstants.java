/*
 * Declares an empty public class with no members.
 */
package com.jalvatia.v4.coupon;

public class UpdateConstants {
}
