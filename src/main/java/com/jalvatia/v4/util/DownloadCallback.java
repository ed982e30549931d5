package com.jalvatia.v4.util;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface DownloadCallback {
    void onDownloadFinished(Error error, String url, String localPath);
}
