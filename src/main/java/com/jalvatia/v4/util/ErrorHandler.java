package com.jalvatia.v4.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ErrorHandler extends Handler {
    final ImageDownloader imageDownloader;

    ErrorHandler(ImageDownloader imageDownloader) {
        super(Looper.getMainLooper());
        this.imageDownloader = imageDownloader;
    }

    @Override
    public void handleMessage(Message msg) {
        this.imageDownloader.finishTask((Error) msg.obj, null);
    }
}
