// Stand-in for Tiny 1.1.0 (com.zxy.android:tiny, not served): holds the source to compress.
package com.zxy.tiny.core;

import android.graphics.Bitmap;

public class CompressEngine {
    private final Bitmap source;

    public CompressEngine(Bitmap source) {
        this.source = source;
    }

    public BitmapCompressEngine asBitmap() {
        return new BitmapCompressEngine(source);
    }
}
