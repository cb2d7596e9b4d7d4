// Stand-in for K4L video trimmer 1.0 (life.knowledge4:k4l-video-trimmer, not served): trim progress and result.
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {
    void onTrimStarted();

    void getResult(Uri uri);

    void cancelAction();

    void onError(String message);
}
