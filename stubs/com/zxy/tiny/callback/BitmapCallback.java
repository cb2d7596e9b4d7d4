// Stand-in for Tiny 1.1.0 (com.zxy.android:tiny, not served): result of a bitmap compression.
package com.zxy.tiny.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void callback(boolean isSuccess, Bitmap bitmap, Throwable t);
}
