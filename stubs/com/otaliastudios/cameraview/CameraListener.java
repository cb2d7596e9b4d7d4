// Stand-in for CameraView 1.6.1 (com.otaliastudios:cameraview, not served at 1.x; the camera is a device): capture results.
package com.otaliastudios.cameraview;

import java.io.File;

public abstract class CameraListener {
    public void onPictureTaken(byte[] jpeg) {
    }

    public void onVideoTaken(File video) {
    }
}
