/*
 * Gunzips the slice, yielding null when the data cannot be inflated as gzip.
 */
package com.jalvatia.v4.protocol;

class GzipTransform implements ByteTransform {

	@Override
	public byte[] transform(byte[] buf, int offset, int length) {
		return TransformFactory.gunzip(buf, offset, length);
	}

}
