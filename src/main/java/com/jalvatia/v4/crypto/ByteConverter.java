package com.jalvatia.v4.crypto;

/**
 * 整数与小端字节序的转换
 */
public class ByteConverter {

	/**
	 * Least significant byte first, e.g. 0x01020304 gives {4, 3, 2, 1}.
	 */
	public static byte[] toLittleEndianBytes(int value) {
		return new byte[] { (byte) value, (byte) (value >> 8),
				(byte) (value >> 16), (byte) (value >> 24) };
	}

	/**
	 * Only bytes 0 to 3 are read. Masking with 0xff stops negative bytes from sign-extending.
	 */
	public static int readLittleEndianInt(byte[] bytes) {
		return (bytes[0] & 0xff) | (bytes[1] & 0xff) << 8
				| (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
	}
}
