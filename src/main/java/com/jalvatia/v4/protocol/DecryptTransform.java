/*
 * Hands the slice to the shared session-key decryption, which returns null on failure.
 */
package com.jalvatia.v4.protocol;

class DecryptTransform implements ByteTransform {

	@Override
	public byte[] transform(byte[] buf, int offset, int length) {
		return TransformFactory.decrypt(buf, offset, length);
	}

}
