/*
 * Handles a finished recording: it cancels the countdown if one exists, clears the elapsed count
 * and the progress bar, and opens the filter video screen with the recorded file's path.
 */
package co.brivedex.pilapet.Fragments.PickerVideoFragment;

import co.brivedex.pilapet.Base.ActivityNavigator;

import com.otaliastudios.cameraview.CameraListener;

import java.io.File;

class VideoTakenListener extends CameraListener {
    final PickerVideoFragment fragment;

    VideoTakenListener(PickerVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoTaken(File video) {
        // The timer can still be running if capture ended by a route other than onFinish;
        // cancelling stops any further ticks.
        if (fragment.countDownTimer != null)
            fragment.countDownTimer.cancel();
        fragment.elapsedSeconds = 0;
        fragment.progressBar.setProgress(0);
        ActivityNavigator.openFilterVideo(fragment.getActivity(), video.getPath());


    }
}
