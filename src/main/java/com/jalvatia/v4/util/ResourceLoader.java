package com.jalvatia.v4.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * 读取与 caller 同一 jar 中的资源
 */
public class ResourceLoader {

	public static InputStream openStream(String path, Object caller) {
		return caller.getClass().getClassLoader().getResourceAsStream(path);
	}

	public static Bitmap loadBitmap(String path, Object caller, Resources res) {
		InputStream in = openStream(path, caller);
		if (in == null) {
			return null;
		}
		try {
			return BitmapFactory.decodeResourceStream(res, null, in, null, null);
		} finally {
			FileUtil.closeQuietly(in);
		}
	}
}
