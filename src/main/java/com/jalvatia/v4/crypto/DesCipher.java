package com.jalvatia.v4.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES/ECB/PKCS5Padding 解密; 无参构造使用 SDK 内置的密钥 (服务端使用同一密钥)
 */
public class DesCipher {
	private static final byte[] SDK_KEY = { 'j', 'a', 'l', 'v', 'a', 't', 'i', 'a' };

	private final byte[] key;

	public DesCipher() {
		this(SDK_KEY);
	}

	public DesCipher(byte[] key) {
		this.key = key;
	}

	public byte[] getEncodedKey() {
		return new SecretKeySpec(key, "DES").getEncoded();
	}

	public byte[] decrypt(byte[] data) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"));
		return cipher.doFinal(data);
	}
}
