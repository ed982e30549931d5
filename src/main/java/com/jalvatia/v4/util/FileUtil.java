package com.jalvatia.v4.util;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

	/** 外部文件目录, 其次内部文件目录, 没有 Context 时为临时目录 */
	public static String getStorageDir(Context context) {
		File dir = null;
		if (context != null) {
			dir = context.getExternalFilesDir(null);
			if (dir == null) {
				dir = context.getFilesDir();
			}
		}
		return dir != null ? dir.getAbsolutePath() : System.getProperty("java.io.tmpdir");
	}

	/** 先写入 .part 文件再改名, 不完整的文件不会被当作缓存 */
	public static void saveToFile(String path, InputStream in) throws IOException {
		File part = new File(path + ".part");
		OutputStream out = new FileOutputStream(part);
		try {
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		} finally {
			closeQuietly(out);
		}
		if (!part.renameTo(new File(path))) {
			throw new IOException("cannot rename " + part);
		}
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				// ignore
			}
		}
	}
}
