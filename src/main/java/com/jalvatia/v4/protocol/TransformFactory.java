/*
 * Maps a response type code from 0 to 3 to a byte transform: copy, gunzip, decrypt, or decrypt
 * then gunzip. It also holds the gunzip and session-key decryption helpers that those transforms
 * call. Both helpers return null instead of throwing, and ResponseParser reports that null as a
 * payload error.
 */
package com.jalvatia.v4.protocol;

import com.jalvatia.v4.crypto.DesCipher;
import com.jalvatia.v4.util.Log2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class TransformFactory {
	public static ByteTransform noTransform() {
		return new CopyTransform();
	}
	
	/**
	 * Out-of-range types yield null. In range, the type indexes the array, so 2 gives a
	 * DecryptTransform. A new instance of every transform is built on each call.
	 */
	public static ByteTransform getTransform(int type) {
		if (!isValidType(type)) {
            return null;
        }
		
		return new ByteTransform[] { noTransform(),
				gzipTransform(), decryptTransform(),
				decryptGzipTransform() }[type];
	}
	
	public static ByteTransform gzipTransform() {
		return new GzipTransform();
	}
	
	public static boolean isValidType(int type) {
		return type <= 3 && type >= 0;
	}
	
	public static ByteTransform decryptTransform() {
		return new DecryptTransform();
	}
	
	/**
	 * Inflates the slice in 1 KB reads into a buffer first sized to the compressed length. Any
	 * failure, such as a bad gzip header, returns null, and the gzip stream is closed in finally
	 * on every path.
	 */
	static byte[] gunzip(byte data[], int offset, int length) {
		GZIPInputStream gin = null;
        ByteArrayOutputStream out = null;

        try {
            ByteArrayInputStream in = new ByteArrayInputStream(
            		data, offset, length);
            out = new ByteArrayOutputStream(length);
            gin = new GZIPInputStream(in);

            byte[] buf = new byte[1024];
            int num = -1;

            while ((num = gin.read(buf)) != -1) {
            	out.write(buf, 0, num);
            }

            byte[] ret = out.toByteArray();
            
            out.close();
            out = null;
            
            return ret;
        } catch (Exception e) {
			return null;
		} finally {
            if (gin != null) {
				try {
					gin.close();
				} catch (IOException e) {
					
				}
            }
        }
	}
	
	public static ByteTransform decryptGzipTransform() {
		return new DecryptGzipTransform();
	}
	
	/**
	 * Copies the slice and decrypts it with a DesCipher keyed by the cached session bytes. Without
	 * those bytes, or on any cipher error, the exception is logged and null is returned.
	 */
	static byte[] decrypt(byte[] data, int offset, int length) {
		byte[] ret = null;
		
		try {
			byte[] ssnBytes = ProtocolParams.getCachedBytes();
			
			if (ssnBytes == null)
				throw new IllegalArgumentException("Invalid Session");
			
			byte[] encryptedBytes = new byte[length];
			
			System.arraycopy(data, offset, encryptedBytes, 0, length);
			DesCipher desCipher = new DesCipher(ssnBytes);
			ret = desCipher.decrypt(encryptedBytes);
		} catch (Exception e) {
			Log2.logException(e);
		}
		return ret;
	}
}
