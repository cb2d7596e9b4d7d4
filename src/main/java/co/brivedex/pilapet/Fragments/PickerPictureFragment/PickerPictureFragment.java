/*
 * Shows a square camera preview for taking a still photo, with buttons to switch the lens, toggle
 * the flash and shoot. ButterKnife binding in onCreateView fills the camera and image fields and
 * wires the buttons to Flash, exChange and pick. onViewCreated then adds the listener that
 * receives the finished photo. The visibility hint starts and stops the camera, and onDestroyView
 * destroys the camera before clearing the bindings, because unbinding sets the camera field to
 * null.
 */
package co.brivedex.pilapet.Fragments.PickerPictureFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Core.SquareCameraView;
import co.brivedex.pilapet.R;

import com.otaliastudios.cameraview.Flash;

public class PickerPictureFragment extends Fragment {

    /**
     * Flips only between OFF and ON: any mode other than OFF takes the else branch and becomes
     * OFF, and the icon is swapped to match.
     */
    public void Flash() {
        if (camera.getFlash() == Flash.OFF) {
            camera.setFlash(Flash.ON);
            flashView.setImageResource(R.drawable.ic_flash_on);

        } else {
           camera.setFlash(Flash.OFF);
            flashView.setImageResource(R.drawable.ic_flash_off);
        }

    }

    public void pick() {

        // No photo is returned here; the captured JPEG is delivered to the PictureTakenListener
        // added in onViewCreated.
        camera.capturePicture();

    }


    SquareCameraView camera;
    AppCompatImageView exChange;
    AppCompatImageView flashView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflater and container passed in are not used; the layout is inflated without a
        // parent.
        View view = View.inflate(getContext(), R.layout.fragment_picker_picture, null);
        // The unbinder is kept because onDestroyView() releases the bindings through it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Runs after onCreateView, so the camera field has already been bound by ButterKnife.
        camera.addCameraListener(new PictureTakenListener(PickerPictureFragment.this));


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    public void exChange() {

        camera.toggleFacing();

        // rotationBy adds to the current angle, so each tap spins the icon one more full turn over
        // 300 ms.
        exChange.animate()
                .rotationBy(360)
                .setDuration(300)
                .start();

    }


    // Starts or stops the camera as the fragment becomes visible or hidden.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before onCreateView has bound the camera or after unbind has cleared
        // it, so a null camera is skipped.
        if (camera != null) {
            if (isVisibleToUser) {
                camera.start();

            } else {
                camera.stop();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must come before unbind, which sets the camera field to null.
        camera.destroy();
        unbinder.unbind();
    }


}
