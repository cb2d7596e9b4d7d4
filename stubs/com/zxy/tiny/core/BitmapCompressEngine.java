// Stand-in for Tiny 1.1.0 (com.zxy.android:tiny, not served): scales down (options' size, else max side 1280) and re-encodes as JPEG.
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.BitmapCallback;

import java.io.ByteArrayOutputStream;

public class BitmapCompressEngine {
    private final Bitmap source;
    private Tiny.BitmapCompressOptions options = new Tiny.BitmapCompressOptions();

    BitmapCompressEngine(Bitmap source) {
        this.source = source;
    }

    public BitmapCompressEngine withOptions(Tiny.BitmapCompressOptions options) {
        this.options = options;
        return this;
    }

    /**
     * This stub compresses on the calling thread and calls back before returning, unlike Tiny,
     * which compresses on a worker thread and delivers the callback on the main thread.
     */
    public void compress(BitmapCallback callback) {
        Bitmap result;
        try {
            int w = source.getWidth(), h = source.getHeight();
            float scale = options.width > 0 || options.height > 0
                    ? Math.min(options.width > 0 ? options.width / (float) w : Float.MAX_VALUE, options.height > 0 ? options.height / (float) h : Float.MAX_VALUE)
                    : Math.min(1f, 1280f / Math.max(w, h));
            Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 76, out);
            result = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        } catch (RuntimeException e) {
            callback.callback(false, null, e);
            return;
        }
        callback.callback(result != null, result, null);
    }
}
