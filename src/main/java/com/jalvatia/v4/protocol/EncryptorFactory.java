/*
 * Supplies the encryptor for outgoing packets, always the pass-through encryptor of type 0.
 */
package com.jalvatia.v4.protocol;

public class EncryptorFactory {
	public static Encryptor create() {
		return new NoOpEncryptor();
	}
}
