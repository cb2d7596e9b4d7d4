// Stand-in for NoCropper 0.3.1 (com.fenchtose.nocropper, not served): the cropped bitmap.
package com.fenchtose.nocropper;

import android.graphics.Bitmap;

public class BitmapResult {
    private final Bitmap bitmap;

    BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
