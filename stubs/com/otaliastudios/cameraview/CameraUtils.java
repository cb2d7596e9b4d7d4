// Stand-in for CameraView 1.6.1 (com.otaliastudios:cameraview, not served at 1.x; the camera is a device): JPEG bytes to a Bitmap.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CameraUtils {
    public static void decodeBitmap(byte[] source, BitmapCallback callback) {
        callback.onBitmapReady(BitmapFactory.decodeByteArray(source, 0, source.length));
    }

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }
}
