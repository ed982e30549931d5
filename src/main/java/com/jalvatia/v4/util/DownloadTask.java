/*
 * Background step of ImageDownloader that writes the already opened stream for the current url
 * into the cache and then signals the success handler. An IOException instead sends a message
 * carrying an Error to the error handler. It reads the downloader's stream and url fields, so
 * those must be set before it runs.
 */
package com.jalvatia.v4.util;

import android.os.Message;

import java.io.IOException;

class DownloadTask implements Runnable {
    final ImageDownloader imageDownloader;

    DownloadTask(ImageDownloader paramDownloadImageMng) {
        this.imageDownloader = paramDownloadImageMng;
    }

    @Override
	public void run() {
        try {
            this.imageDownloader.saveStream(this.imageDownloader.stream, this.imageDownloader.url);
            this.imageDownloader.successHandler.sendMessage(this.imageDownloader.successHandler.obtainMessage());
        } catch (IOException e1) {
            e1.printStackTrace();

            Message msg = new Message();
            msg.obj = new Error("DownloadImageMng: IOException");
            this.imageDownloader.errorHandler.sendMessage(msg);
        }
    }
}
