/*
 * Counts down one recording, advancing the progress bar on each tick and stopping capture when
 * time runs out. PickerVideoFragment also calls onFinish directly to end a recording early.
 */
package co.brivedex.pilapet.Fragments.PickerVideoFragment;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

class RecordCountDownTimer extends CountDownTimer {
    final PickerVideoFragment fragment;


    RecordCountDownTimer(PickerVideoFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.elapsedSeconds++;
        fragment.progressBar.setProgress(0);
        // The recorded file is then reported through the camera listener, where VideoTakenListener
        // handles it.
        fragment.camera.stopCapturingVideo();

    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onTick(long millisUntilFinished) {
        fragment.elapsedSeconds++;
        // Progress in percent of the 62-second recording limit.
        fragment.progressBar.setProgress(fragment.elapsedSeconds * 100 / 62);
    }

}
