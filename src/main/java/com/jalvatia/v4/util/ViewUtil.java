/*
 * Converts display units, parses colors and turns bitmaps or files into views. In loadView, a path
 * starting with / is read as a file. GIF files, found by extension or header, go to a GifView, and
 * other files are decoded as bitmaps at screen density into an ImageView. Any other path goes to
 * ResourceLoader together with a caller object.
 */
package com.jalvatia.v4.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.jalvatia.v4.view.FillMode;
import com.jalvatia.v4.view.GifView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class ViewUtil {
	/**
	 * A null context falls back to the system display metrics. Example: 10 dip at density 2.0
	 * gives 20 px.
	 */
	public static float dipToPx(float dipValue, Context ctx) {
		if (ctx == null) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    dipValue, Resources.getSystem().getDisplayMetrics());
        }

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dipValue, ctx.getResources().getDisplayMetrics());
	}

	/**
	 * Works like dipToPx but uses the sp unit, which also applies the user's font scale.
	 */
	public static float spToPx(float spValue, Context ctx) {
        if (ctx == null) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    spValue, Resources.getSystem().getDisplayMetrics());
        }

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spValue, ctx.getResources().getDisplayMetrics());
    }

	/**
	 * A null, empty or unparseable color string returns defValue instead of throwing.
	 */
	public static int parseColorOr(String color, int defValue) {
        
		if (color == null || color.length() <= 0) {
			return defValue;
		} else {
			try {
				return Color.parseColor(color);
			} catch (IllegalArgumentException e) {
				return defValue;
			}
		}
	}
	
    /**
     * A bitmap with a nine-patch chunk becomes a NinePatchDrawable with padding read from that
     * chunk; any other bitmap becomes a plain BitmapDrawable. A null bitmap or null resources
     * gives null.
     */
    public static Drawable bitmapToDrawable(Bitmap bitmap, Resources res) {
		Drawable drawable = null;
		if (bitmap != null && res != null) {
			byte[] nineBytes = bitmap.getNinePatchChunk();
			if (nineBytes == null) {
				drawable = new BitmapDrawable(res, bitmap);
			} else {
				Rect rclast = new Rect();
				NinePatchUtil.readPadding(nineBytes, rclast);
				drawable = new NinePatchDrawable(res, bitmap, nineBytes,
						rclast, null);
			}
		}

		return drawable;
	}    
    
	public static View loadView(String path, Context ctx, Object caller) {
		View view = null;
		
		// An empty path or a null context yields a null view.
		if (path == null || path.length() <= 0 || ctx == null) {
            return view;
        }
		
		if (path.startsWith("/")) {
			File file = new File(path);
			if (!file.exists() || file.isDirectory())
				return view;
			
			InputStream inputstream = null;
			try {
				inputstream = new FileInputStream(file);
			} catch (Exception e) {
				Log2.logException(e);
			}
			
			if (inputstream != null) {
				// isGif runs only when the name does not end in .gif, and it consumes up to six
				// bytes of the stream.
				if (!path.endsWith(".gif") && !isGif(inputstream)) {
					
					DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
					int densityDPI = dm.densityDpi;
					BitmapFactory.Options options = new BitmapFactory.Options();
					// Setting both densities to the screen density keeps the decoder from scaling
					// the image.
					options.inDensity = densityDPI;
					options.inTargetDensity = densityDPI;
					// decodeFile opens the file again by path, so the stream above is used only
					// for the header check and is then closed.
					Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
					view = bitmapToImageView(bmp, ctx);
					FileUtil.closeQuietly(inputstream);
				} else {
					// isGif has read the header: start the file again
					FileUtil.closeQuietly(inputstream);
					try {
						inputstream = new FileInputStream(file);
					} catch (Exception e) {
						Log2.logException(e);
					}
					GifView gifView = new GifView(ctx);
					gifView.setFillMode(FillMode.COVER);
					gifView.setStream(inputstream);
					view = gifView;
				}
			}
		} else {
			Bitmap bmp = ResourceLoader.loadBitmap(path,
                    (caller == null) ? new ViewUtil() : caller, ctx.getResources());
			view = bitmapToImageView(bmp, ctx);
		}
		
		return view;
	}
	
	/**
	 * Returns null when either argument is null. A newly created view has zero size, so it is laid
	 * out at the bitmap's own size and has bounds before it is attached.
	 */
	public static ImageView bitmapToImageView(Bitmap bitmap, Context ctx) {
		ImageView view = null;
		if (bitmap == null || ctx == null) {
			Log2.log("ViewUtil", "not found bmp or context");
		} else {
			view = new ImageView(ctx);
			view.setImageBitmap(bitmap);
			view.setScaleType(ScaleType.CENTER);
			
			if (view.getWidth() <= 0 || view.getHeight() <= 0)  {
				view.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
			}
		}
		return view;
	}
	
	/**
	 * Only ImageView and GifView are handled; other views are left unchanged.
	 */
	public static void setScaleType(View view, ScaleType scaletype) {
		if (view != null) {
			if (ImageView.class.isInstance(view)) {
				((ImageView) view).setScaleType(scaletype);
			} else if (GifView.class.isInstance(view)) {
				((GifView) view).setScaleType(scaletype);
			}
		}
	}
	
	/**
	 * Reads the first six bytes and compares them with the two GIF signatures; a short read or an
	 * I/O error gives false. The stream position moves forward, so callers must reopen the stream
	 * before reusing it.
	 */
	public static boolean isGif(InputStream is) {
		boolean ret = false;
		if (is != null) {
			byte[] header = new byte[6];
			try {
				int readCnt = is.read(header, 0, header.length);
				if (readCnt >= header.length) {
					String headerStr = new String(header);
					ret = headerStr.compareTo("GIF89a") == 0 || headerStr.compareTo("GIF87a") == 0;
				}
			} catch (Exception e) {
				ret = false;
			}
		}
		
		return ret;
	}	
}
