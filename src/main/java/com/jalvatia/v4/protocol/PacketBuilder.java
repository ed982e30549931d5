/*
 * Assembles a request packet: a 74-byte header followed by the encrypted JSON body. The header
 * carries the session bytes, protocol version, encryptor type, message type, a checksum offset
 * with four checksum characters, and the session id string. build() creates the header first and
 * then encrypts the UTF-8 body. When there is a body, it stamps the offset and checksum into the
 * header before joining header and body.
 */
package com.jalvatia.v4.protocol;

import com.jalvatia.v4.crypto.ByteConverter;
import com.jalvatia.v4.j.HashUtil;
import com.jalvatia.v4.util.Log2;

import java.util.Arrays;
import java.util.Random;

import org.json.JSONObject;

public class PacketBuilder {
	private int type = 0;
	private Encryptor encryptor = null;
	private JSONObject body = null;
	
	public PacketBuilder(int type, Encryptor encryptor, JSONObject body) {
		this.type = type;
		this.encryptor = encryptor;
		this.body = body;
	}
	
	/**
	 * Returns the four hex characters of the MD5 digest of srcBytes starting at offset, as UTF-8
	 * bytes, or null if the digest is missing or too short. For a 32-character digest any offset
	 * from 0 to 28 fits; offset 28 takes characters 28 to 31.
	 */
	private byte[] checksumAt(int offset, byte[] srcBytes) {
		String dig = HashUtil.md5Hex(srcBytes, false);
		
		if (dig != null && dig.length() >= offset + 4) {
			try {
				return dig.substring(offset, offset + 4).getBytes("utf-8");
			} catch (Exception e) {
				Log2.logException(e);
			}
		}
		return null;
	}
	
	private byte[] buildHeader() {
		// Layout: bytes 0-31 session, 32-33 protocol version, 34 encryptor type, 35-36 message
		// type, 37 checksum offset, 38-41 checksum, 42-73 session id. Fields that are not written
		// stay zero.
		byte[] header = new byte[74];
		Arrays.fill(header, (byte) 0);
		
		// ssn
		byte[] ssnBytes = ProtocolParams.getSessionBytes();
		if (ssnBytes != null) {
			// Exactly 32 bytes are copied, so the session bytes must be at least that long.
			System.arraycopy(ssnBytes, 0, header, 0, 32);
		}
		
		// msgver
		byte[] msgVersion =
			ByteConverter.toLittleEndianBytes(ProtocolParams.protocolVersion);
		
		// Only the first two bytes of the converted version are kept.
		System.arraycopy(msgVersion, 0, header, 32, 2);
		
		// enctype
		header[34] = (byte) encryptor.getType(); // encryptor

		// messageType
		byte[] msgType = ByteConverter.toLittleEndianBytes(this.type);
		
		System.arraycopy(msgType, 0, header, 35, 2);
		
		byte[] devId = null;
		try {
			devId = ProtocolParams.getSessionId().getBytes("utf-8");
		} catch (Exception e) {
			Log2.logException(e);
		}
		
		// The id is cut to at most 32 bytes so that it fits the 42..73 field exactly.
		System.arraycopy(devId, 0, header, 42,
                (devId.length <= 32) ? devId.length
						: 32);
		return header;
	}
	
	private byte[] bodyBytes() {
		if (body != null) {
			try {
				return body.toString().getBytes("utf-8");
			} catch (Exception e) {
				Log2.logException(e);
			}
		}
		return null;
	}
	
	/**
	 * The result is 0 to 28 inclusive, so offset + 4 never passes the end of a 32-character MD5
	 * hex string.
	 */
	private int randomOffset() {
		return new Random().nextInt(29);
	}
	
	public byte[] build() {
		byte[] header = buildHeader();
		byte[] body = bodyBytes();
		// The checksum below is taken over the plain body bytes, not over the encrypted ones.
		byte[] encrypted = encryptor.encrypt(body);
		
		int encryptedLen = 0;
		if (encrypted != null) {
			encryptedLen = encrypted.length;
			int offset = randomOffset();
			byte[] checksum = checksumAt(offset, body);
			
			header[37] = (byte) offset;
			System.arraycopy(checksum, 0, header,
					38, 4);
		}
		
		// The packet length is 74 plus the encrypted length. With no body the packet is the bare
		// header.
		byte[] packet = new byte[header.length + encryptedLen];
		System.arraycopy(header, 0, packet, 0, header.length);
		
		if (encrypted != null) {
			System.arraycopy(encrypted, 0, packet, header.length, encryptedLen);
		}
		
		return packet;
	}
}
