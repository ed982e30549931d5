/*
 * Downloads images one at a time into a cache directory and reports each result through a
 * callback. download reports a cached file at once when its hashed path exists; otherwise it
 * queues the request. processNext starts the head of the queue on a new thread when the downloader
 * is idle. finishTask reports the outcome, clears the per-download fields, drops the head and
 * starts the next request. url, specialName, callback and busy describe the single download in
 * flight, and DownloadTask reads url and stream from this instance.
 */
package com.jalvatia.v4.util;

import android.os.Handler;

import com.jalvatia.v4.j.HashUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class ImageDownloader {
    /**
     * URL of the download in flight; it is null when the downloader is idle.
     */
    String url = null;
    String specialName = null;
    /**
     * True while a download runs; processNext starts a new one only when this is false.
     */
    private boolean busy = false;

    DownloadInputStream stream = null;
    Runnable downloadTask = new DownloadTask(this);

    Handler successHandler = new SuccessHandler(this);

    private Runnable processTask = new FetchTask(this);
    Handler errorHandler = new ErrorHandler(this);
    private ArrayList<HashMap<String, Object>> queue;
    private DownloadCallback callback;

    /**
     * The callback receives the error or null, the url and the saved name. The finished item is
     * still at the head of the queue, because processNext reads it without removing it, so
     * removing index 0 drops exactly that item.
     */
    void finishTask(Error error, String saveName) {
        if (this.callback != null) {
            this.callback.onDownloadFinished(error, this.url, saveName);
        }

        this.url = null;
        this.specialName = null;
        this.callback = null;
        this.busy = false;

        if (this.getQueue().size() > 0) this.getQueue().remove(0);

        this.processNext();
    }
    public static ImageDownloader getInstance() {
        return ImageDownloaderHolder.INSTANCE;
    }

    /**
     * Computed once at class load from AppInfo.getContext(), which stays null until AppInfo.init
     * has run.
     */
    private static final String cacheDir = FileUtil.getStorageDir(AppInfo.getContext())
            + "/com.example.adsdk.images.downloads/";

    void saveStream(InputStream is, String url) throws IOException {
        File dir = new File(cacheDir);

        // mkdir creates only the last directory, so the storage directory above it must already
        // exist.
        if (!dir.exists()) dir.mkdir();

        String path =  this.buildCachePath(url, this.specialName);

        System.out.println("!!!!!!!!!!!!! path = " + path);

        FileUtil.saveToFile(path, is);
    }
    
    /**
     * Deletes every cached file whose name contains the given text. A directory that does not
     * exist lists as null, and nothing is deleted.
     */
    public void clearCache(String type){
    	File dir = new File(cacheDir);
    	File[] cacheFiles = dir.listFiles();
    	for(int i = 0 ; cacheFiles != null && i < cacheFiles.length ; i++){
    		File f = cacheFiles[i];
    		if(f.getName().contains(type)){
    			f.delete();
    		}
    	}
    }

    /**
     * The file name is the prefix, then the MD5 hex of the URL, then the text after the last dot
     * of the last path segment. Example: for .../pics/a.b.png with prefix "x_" the path is
     * cacheDir + "x_" + digest + ".png". A segment with no dot gets no extension.
     */
    String buildCachePath(String url, String specialName) {
        if (specialName == null || specialName.length() <= 0) {
            specialName = "";
        }
        
        String code = HashUtil.md5Hex(url.getBytes(), false);
        String ext = "";

        String[] sre = url.substring(url.lastIndexOf('/') + 1).split("\\.");

        if (sre.length >= 2) ext = "." + sre[sre.length - 1];

        return cacheDir + specialName + code + ext;
    }

	/**
	 * Returns null for a malformed URL or for any status other than 200; otherwise the caller owns
	 * the open response stream. The connect timeout is five seconds, and getResponseCode is the
	 * call that sends the GET.
	 */
	final InputStream openStream(String urlStr) throws Exception {
        URL url = null;
        InputStream is = null;

        try {
            url = new URL(urlStr);
        } catch (Exception e) {
            return is;
        }

        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        System.out.println("!!!!!!!!!!!!!!! url =" + url + " resonseCode = "
                + conn.getResponseCode());

        if (conn.getResponseCode() == 200) {
            is = conn.getInputStream();
        } else {
            System.out.println("!!!!!!!!!!!!!!! connection fail");
            conn.disconnect();
            is = null;
        }

        return is;
    }

    /**
     * The queue is created on first use. Each item is a map with the keys KEY_URL,
     * KEY_SPECIAL_NAME and KEY_CALLBACK.
     */
    private ArrayList<HashMap<String, Object>> getQueue() {
        if (this.queue == null) {
            this.queue = new ArrayList<HashMap<String, Object>>();
        }

        return queue;
    }

	/**
	 * Takes the head of the queue without removing it; finishTask removes it once the download
	 * ends.
	 */
	private void processNext() {
        if (!this.busy && this.getQueue().size() > 0) {
            HashMap<String, Object> item = this.getQueue().get(0);
            this.url = (String) item.get("KEY_URL");
            this.specialName = (String) item.get("KEY_SPECIAL_NAME");
            this.callback = (DownloadCallback) item.get("KEY_CALLBACK");

            this.busy = true;

            (new Thread(this.processTask)).start();
        }
    }

    public void download(String url, DownloadCallback callback) {
        this.download(url, null, callback);
    }

    /**
     * A null url reports an Error right away. A file already at the cache path is reported as a
     * success with that path and is never queued. Only other requests are queued, and a URL that
     * is already waiting is queued a second time.
     */
    public void download(String url, String specialName, DownloadCallback callback) {
        if (url == null) {
            if (callback != null) {
                callback.onDownloadFinished(new Error(
                        "DownloadImageMng: url cannot be empty!"), null, null);
            }
        } else {
            if (new File(this.buildCachePath(url, specialName)).exists()) {
                if (callback != null) {
                    callback.onDownloadFinished(null, url,
                    		this.buildCachePath(url, specialName));
                }
            } else {
                HashMap<String, Object> item = new HashMap<String, Object>();
                item.put("KEY_URL", url);
                item.put("KEY_CALLBACK", callback);
                item.put("KEY_SPECIAL_NAME", specialName);

                this.getQueue().add(item);
                this.processNext();
            }
        }
    }

    ImageDownloader() {
    }
}
