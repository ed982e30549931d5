/*
 * Contract for turning a slice of a byte array into a separate result array.
 */
package com.jalvatia.v4.protocol;

public  interface  ByteTransform {
	byte[] transform(byte[] buf, int offset, int length);
}
