// Stand-in for K4L video trimmer 1.0 (life.knowledge4:k4l-video-trimmer, not served): source video ready.
package life.knowledge4.videotrimmer.interfaces;

public interface OnK4LVideoListener {
    void onVideoPrepared();
}
