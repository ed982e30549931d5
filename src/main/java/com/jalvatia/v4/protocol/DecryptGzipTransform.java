/*
 * Decrypts the slice and then gunzips the decrypted bytes. A null from decryption skips the gunzip
 * and is returned as is.
 */
package com.jalvatia.v4.protocol;

class DecryptGzipTransform implements ByteTransform {

	@Override
	public byte[] transform(byte[] buf, int offset, int length) {
		byte[] decrypt = TransformFactory.decrypt(buf, offset, length);
		
		if (decrypt != null)
			decrypt = TransformFactory.gunzip(decrypt, 0, decrypt.length);
		
		return decrypt;
	}
	
}
