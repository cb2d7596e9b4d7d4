// Stand-in for Tiny 1.1.0 (com.zxy.android:tiny, not served): bitmap scale-down and JPEG re-encode.
package com.zxy.tiny;

import android.graphics.Bitmap;

import com.zxy.tiny.core.CompressEngine;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public CompressEngine source(Bitmap bitmap) {
        return new CompressEngine(bitmap);
    }

    public static class BitmapCompressOptions {
        public int width;
        public int height;
    }
}
