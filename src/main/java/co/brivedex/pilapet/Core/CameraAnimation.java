/*
 * Starts and stops an endless alpha pulse on an image view.
 */
package co.brivedex.pilapet.Core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Camera icon over a video row that pulses while the video is not playing.
 */
public class CameraAnimation extends AppCompatImageView {

    public CameraAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        // Fades from fully opaque to 30 percent and back, 600 ms each way, so one full pulse takes
        // 1200 ms and repeats until stopped.
        Animation pulse = new AlphaAnimation(1f, 0.3f);
        pulse.setDuration(600L);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        // Starting again replaces any pulse already running, so calls do not stack.
        startAnimation(pulse);
    }

    /**
     * Clearing the animation brings the view back to its normal alpha.
     */
    public void stopAnimation() {
        clearAnimation();
    }
}
