package com.jalvatia.v4.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class SuccessHandler extends Handler {
    final ImageDownloader imageDownloader;

    SuccessHandler(ImageDownloader imageDownloader) {
        super(Looper.getMainLooper());
        this.imageDownloader = imageDownloader;
    }

    @Override
    public void handleMessage(Message msg) {
        this.imageDownloader.finishTask(null, this.imageDownloader.buildCachePath(
                this.imageDownloader.url, this.imageDownloader.specialName));
    }
}
