package com.jalvatia.v4.util;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 九宫格图片 chunk 中的 padding (偏移 12/16/20/24: 左/右/上/下, 本机字节序)
 */
public class NinePatchUtil {

	public static void readPadding(byte[] chunk, Rect out) {
		ByteBuffer buffer = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());
		out.left = buffer.getInt(12);
		out.right = buffer.getInt(16);
		out.top = buffer.getInt(20);
		out.bottom = buffer.getInt(24);
	}
}
