// Stand-in for CameraView 1.6.1 (com.otaliastudios:cameraview, not served at 1.x; the camera is a device): flash modes.
package com.otaliastudios.cameraview;

public enum Flash { OFF, ON, AUTO }
