package com.jalvatia.v4.cache;

class CacheHolder {
    static final AdImageLoader cache = new AdImageLoader();
}
