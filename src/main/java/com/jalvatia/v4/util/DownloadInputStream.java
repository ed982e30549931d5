package com.jalvatia.v4.util;

import java.io.FilterInputStream;
import java.io.InputStream;

class DownloadInputStream extends FilterInputStream {
    DownloadInputStream(InputStream in) {
        super(in);
    }
}
