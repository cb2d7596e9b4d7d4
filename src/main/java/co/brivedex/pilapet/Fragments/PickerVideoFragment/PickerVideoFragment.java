/*
 * Records a video from a square camera preview, limited to 62 seconds, with lens, flash and record
 * buttons and a progress bar. After ButterKnife binding, onViewCreated adds VideoTakenListener.
 * pick toggles recording: it either starts capture together with a RecordCountDownTimer, or ends
 * it early through that timer's onFinish. The timer, VideoTakenListener and this class share
 * countDownTimer, elapsedSeconds and progressBar, all reset to zero when a recording ends.
 * onDestroyView cancels the timer and destroys the camera before unbinding, because those calls
 * use fields that unbind sets to null.
 */
package co.brivedex.pilapet.Fragments.PickerVideoFragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Core.SquareCameraView;
import co.brivedex.pilapet.R;

import com.otaliastudios.cameraview.Flash;

import java.io.File;

public class PickerVideoFragment extends Fragment {
    /**
     * Recording limit in milliseconds, handed to the timer; 62000 ms with 1000 ms ticks matches
     * the 62 steps the progress computation divides by.
     */
    private final int maxDuration = 62000;
    CountDownTimer countDownTimer;
    /**
     * Count of timer callbacks in the current recording, set to 0 at start and again when
     * recording ends.
     */
    int elapsedSeconds;
    SquareCameraView camera;
    AppCompatImageView exChange;
    AppCompatImageView flashView;
    ProgressBar progressBar;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = View.inflate(getContext(), R.layout.fragment_picker_video, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupCameraListener();

    }

    private void setupCameraListener() {
        camera.addCameraListener(new VideoTakenListener(PickerVideoFragment.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void exChange() {

        camera.toggleFacing();

        exChange.animate()
                .rotationBy(360)
                .setDuration(300)
                .start();

    }

    // Starts or stops the camera as the fragment becomes visible or hidden.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before the camera is bound or after unbind has cleared it, so a null
        // camera is skipped.
        if (camera != null) {
            if (isVisibleToUser) {
                camera.start();
            } else {
                camera.stop();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void Flash() {
        if (camera.getFlash() == Flash.OFF) {
            camera.setFlash(Flash.ON);
            flashView.setImageResource(R.drawable.ic_flash_on);

        } else {
            camera.setFlash(Flash.OFF);
            flashView.setImageResource(R.drawable.ic_flash_off);
        }

    }

    // Stops a running recording, or starts a new one together with its countdown.
    private void toggleRecording() {
        // When camera.isCapturingVideo() is true, the timer's onFinish is invoked directly, so an early stop goes
        // through the same path as reaching the time limit.
        if (camera.isCapturingVideo()) {
            // If capture is running but no timer exists, nothing is stopped here.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
                // Reset after onFinish, which itself adds one to the count.
                elapsedSeconds = 0;
                progressBar.setProgress(0);
            }
        } else {
            elapsedSeconds = 0;
            progressBar.setProgress(0);
            String appName = getResources().getString(R.string.app_name);
            // Every recording is given the same path: a file named after the app, with no
            // extension, in the public Movies directory.
            String fname = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
            camera.startCapturingVideo(new File(fname + File.separator + appName));
            // A new timer is made for each recording; the reference is kept so an early stop,
            // onDestroyView and VideoTakenListener can cancel it.
            countDownTimer = new RecordCountDownTimer(PickerVideoFragment.this, maxDuration, 1000);
            countDownTimer.start();
        }
    }


    public void pick() {

        toggleRecording();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelled before unbind because its callbacks read progressBar and camera, which unbind
        // sets to null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        camera.destroy();
        unbinder.unbind();
    }

}
