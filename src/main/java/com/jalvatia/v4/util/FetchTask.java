package com.jalvatia.v4.util;

import android.os.Message;

import java.io.InputStream;

/**
 * 下载线程: 打开当前 url 并交给 DownloadTask 保存
 */
class FetchTask implements Runnable {
    final ImageDownloader imageDownloader;

    FetchTask(ImageDownloader imageDownloader) {
        this.imageDownloader = imageDownloader;
    }

    @Override
    public void run() {
        InputStream in = null;
        try {
            in = this.imageDownloader.openStream(this.imageDownloader.url);
        } catch (Exception e) {
            Log2.logException(e);
        }

        if (in == null) {
            Message msg = new Message();
            msg.obj = new Error("DownloadImageMng: cannot open " + this.imageDownloader.url);
            this.imageDownloader.errorHandler.sendMessage(msg);
            return;
        }

        this.imageDownloader.stream = new DownloadInputStream(in);
        this.imageDownloader.downloadTask.run();
        FileUtil.closeQuietly(in);
    }
}
