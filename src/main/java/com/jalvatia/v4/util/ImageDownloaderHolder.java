package com.jalvatia.v4.util;

class ImageDownloaderHolder {
    static final ImageDownloader INSTANCE = new ImageDownloader();
}
