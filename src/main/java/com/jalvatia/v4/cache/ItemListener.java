package com.jalvatia.v4.cache;

/**
 * 广告加载完成的回调; item 为 null 表示加载失败
 */
public interface ItemListener {
    /**
     * Callers report failure by passing null rather than throwing, so implementations must check
     * item before using it.
     */
    void onItemLoaded(AdItem item);
}
