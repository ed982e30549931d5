/*
 * Identity transform that copies the requested slice into a new array of exactly length bytes.
 */
package com.jalvatia.v4.protocol;

class CopyTransform implements ByteTransform {

	@Override
	public byte[] transform(byte[] buf, int offset, int length) {
		byte[] ret = new byte[length];
		System.arraycopy(buf, offset, ret, 0, length);
		return ret;
	}

}
