package com.jalvatia.v4.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * 显示 GIF 的第一帧
 */
public class GifView extends ImageView {

	public GifView(Context context) {
		super(context);
	}

	public void setFillMode(FillMode mode) {
		if (mode == FillMode.COVER) {
			setScaleType(ScaleType.CENTER_CROP);
		}
	}

	public void setStream(InputStream stream) {
		setImageBitmap(BitmapFactory.decodeStream(stream));
	}
}
