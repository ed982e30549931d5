/*
 * Encrypts outgoing request bodies and reports a type code that is written into the packet header.
 */
package com.jalvatia.v4.protocol;

public interface Encryptor {
	int getType();
	byte[] encrypt(byte[] data);
}
