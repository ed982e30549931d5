/*
 * Validates and decodes a server response made of a 32-byte header followed by a payload.
 * parseResponse checks the length, a status int, an MD5-based checksum and a transform type, all
 * from the header. It then runs the matching transform on the payload, decodes the result as JSON
 * and reads its ResultCode. Each failure stores an ErrorInfo in result and returns false, so
 * callers read getResult() after false and getJson() after success.
 */
package com.jalvatia.v4.protocol;

import android.text.TextUtils;

import com.jalvatia.v4.crypto.ByteConverter;
import com.jalvatia.v4.j.HashUtil;
import com.jalvatia.v4.error.ErrorInfo;
import com.jalvatia.v4.util.JsonUtil;
import com.jalvatia.v4.util.Log2;

import org.json.JSONObject;

public class ResponseParser {
	public ErrorInfo result = null;
	private JSONObject json = null;
	
	/**
	 * Reads the status from header bytes 3 to 6 through ByteConverter.
	 */
	private int readStatus(byte[] data) {
		byte[] lenBytes = new byte[4]; 
		System.arraycopy(data, 3, lenBytes, 0, lenBytes.length);
		return ByteConverter.readLittleEndianInt(lenBytes);
	}
	
	/**
	 * A missing or empty ResultCode and a non-numeric one both map to -4, each with its own
	 * message. Otherwise the parsed code and the Result string become the result, and only code 0
	 * counts as success.
	 */
	private boolean parseResultCode() {
		String rc = json.optString("ResultCode", null);
			
		if (TextUtils.isEmpty(rc)) {
			setResult(ErrorInfo.create(-4,
					ErrorDescriptions.missingKeyMessage("ResultCode")));
		} else {
			int code = 0;
			
			try {
				code =  Integer.parseInt(rc);
			} catch (NumberFormatException e) {
				setResult(ErrorInfo.create(-4,
                        ErrorDescriptions.formatError("ResultCode")));
				return false;
			}
		
			String joson = json.optString("Result", null);
			setResult(ErrorInfo.create(code, joson));
			return (code == 0); 
		}
		
		return false;
	}
	
	/**
	 * Byte 0 selects the payload transform. It is signed, so values above 127 come back negative
	 * and fail the type check.
	 */
	private int readType(byte[] data) {
		return data[0];
	}
	
	private JSONObject decodeJson(byte[] data) {
		JSONObject json = null;
		
		try {
			json = (JSONObject) JsonUtil.decode(data, "utf-8");
		} catch (Exception e) {
			Log2.logException(e);
		}

		return json;
	}
	
	public ErrorInfo getResult() {
		return result;
	}
	
	public void setResult(ErrorInfo result) {
		this.result = result;
	}
	
	/**
	 * Checks run in this order: length, status, payload present, checksum, type, transform, JSON,
	 * ResultCode; the first failure decides the result. Example: a 40-byte response with status 0,
	 * a matching checksum and type 1 has its last 8 bytes gunzipped and then decoded.
	 */
	public boolean parseResponse(byte[] data) {
		if (data.length < 32) {
			setResult(ErrorInfo.create(-4, ErrorDescriptions.getDescription(
                    1)));
			return false;
		}
		
		int rst = readStatus(data);
		
		if (rst != 0) {
			setResult(ErrorInfo.create(rst, ErrorDescriptions.getDescription(rst)));
			return false;
		}
		
		// Exactly 32 bytes is a header with no payload and gets the same error as a short
		// response.
		if (data.length == 32) {
			setResult(ErrorInfo.create(-4, ErrorDescriptions.getDescription(
                    1)));
			return false;
		}
		
		if (!verifyChecksum(data)) {
			setResult(ErrorInfo.create(-4, ErrorDescriptions.getDescription(
                    10)));
			return false;
		}
		int type = readType(data);
		
		if (!TransformFactory.isValidType(type)) {
			setResult(ErrorInfo.create(-4, ErrorDescriptions.getDescription(
                    12)));
			return false;
		}
		
		ByteTransform trf = TransformFactory.getTransform(type);
		// The transform sees only the payload, which starts after the 32 header bytes.
		byte[] packet = trf.transform(data, 32,
				data.length - 32);
		
		if (packet == null) {
			setResult(ErrorInfo.create(-4, ErrorDescriptions.getDescription(
                    6)));
			return false;
		}
		
		json = decodeJson(packet);
		
		if (json == null) {
			setResult(ErrorInfo.create(-4, "json decode error"));
			return false;
		}
		
		return parseResultCode();
	}
	
	public JSONObject getJson() {
		return json;
	}
	
	/**
	 * Header byte 7 gives the offset into the payload's MD5 hex digest, and bytes 8 to 11 hold the
	 * expected four characters, compared case-insensitively. Example: if byte 7 is 5, digest
	 * characters 5 to 8 are compared. A negative offset byte makes substring throw; that exception
	 * is caught and the result is false.
	 */
	public boolean verifyChecksum(byte[] data) {
		try {
			byte[] payload = new byte[data.length - 32];
			System.arraycopy(data, 32, payload, 0, payload.length);
			String digest = HashUtil.md5Hex(payload, false);
			
			if (digest != null && data[7] + 4 <= digest.length()) {
				String expected = digest.substring(data[7], data[7] + 4);
				String actual = new String(data, 8, 4, "utf-8");
				return actual.equalsIgnoreCase(expected);
			}
		} catch (Exception e) {
			Log2.logException(e);
		}
		
		return false;
	}
}
