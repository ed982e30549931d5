package com.jalvatia.v4.util;

/**
 * 广告图片下载结果的监听
 */
public interface AdErrorListener extends DownloadCallback {
    void onLoadFinished(Error error, String requestURL, String localURL);

    /**
     * Bridges the general download callback to onLoadFinished, passing the arguments on unchanged.
     */
    @Override
    default void onDownloadFinished(Error error, String url, String localPath) {
        onLoadFinished(error, url, localPath);
    }
}
