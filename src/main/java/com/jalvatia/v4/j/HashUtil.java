package com.jalvatia.v4.j;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * a util class to calculate hash (e.g., md5)
 */
public final class HashUtil {

	/**
	 * get hex format of bytes
	 * 
	 * @param split
	 *            splitter appended after each byte
	 * @param upper
	 *            case, true:upper, false:lower
	 */
	public static String toHex(byte[] bytes, String split, boolean upper) {
		StringBuilder str = new StringBuilder();
		for (byte b : bytes) {
			// Masking with 0xff keeps a negative byte from sign-extending, so (byte)-1 gives "ff"
			// and not "ffffffff".
			String hex = Integer.toHexString(0xff & b);
			if (upper) {
				hex = hex.toUpperCase();
			}
			// Single digits are zero-padded, so 0x0a gives "0a" and every byte takes two
			// characters.
			if (hex.length() == 1) {
				str.append("0").append(hex);
			} else {
				str.append(hex);
			}
			// The splitter follows every byte, including the last, so ":" gives "ab:cd:".
			str.append(split);
		}
		return str.toString();
	}

	/**
	 * get md5 of bytes, result is a 32 length hex format string
	 * 
	 * @param upper
	 *            case, true:upper, false:lower
	 */
	public static String md5Hex(byte[] bytes, boolean upper) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			digest.update(bytes);
			return toHex(digest.digest(), "", upper);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this branch is not expected to run.
			throw new RuntimeException(e);
		}
	}

}
