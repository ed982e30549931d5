/*
 * Pass-through encryptor of type 0 that returns the input array itself, null included.
 */
package com.jalvatia.v4.protocol;

class NoOpEncryptor implements Encryptor {

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public byte[] encrypt(byte[] data) {
		return data;
	}

}
