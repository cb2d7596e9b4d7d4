/*
 * Activity where a newly registered user picks a profile picture from the camera or gallery, or
 * skips ahead to the location step. A Camera or Gallery click first asks for the matching runtime
 * permissions through RxPermissions, and EasyImage is opened only once they are granted. The
 * chosen image comes back through onActivityResult into an EasyImageCallback, which forwards the
 * file to the cropper. onCreate must create the permission helper and the disposable set before
 * any click can reach the request methods.
 */
package co.brivedex.pilapet.Activities.RegisterPickerPicture;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.R;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import pl.aprilapps.easyphotopicker.EasyImageConfiguration;
import pl.aprilapps.easyphotopicker.EasyImage;

public class RegisterPickerPicture extends BaseActivity {

    private RxPermissions permissions;
    private CompositeDisposable disposables;

    /**
     * Sets EasyImage options for this context: images go in a folder named after the app, taken
     * and picked images are copied to the public gallery folder, and the gallery allows one image.
     */
    private void initEasyImage() {
        EasyImageConfiguration builder = EasyImage.configuration(this);
        builder.setImagesFolderName(getResources().getString(R.string.app_name));
        builder.setCopyTakenPhotosToPublicGalleryAppFolder(true);
        builder.setCopyPickedImagesToPublicGalleryAppFolder(true);
        builder.setAllowMultiplePickInGallery(false);
    }

    private void openCamera() {
        EasyImage.openCamera(this, 0);
    }

    private void openGallery() {
        EasyImage.openGallery(this, 0);
    }

    private void requestCameraPermission() {
        // The subscription is kept in the disposable set. A denied permission does nothing, so the
        // user stays on this screen.
        disposables.add(permissions.request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted)
                                openCamera();
                        })
        );
    }

    private void requestGalleryPermission() {
        // When several permissions are requested together, RxPermissions emits a single true only
        // if all of them are granted, so the gallery needs both storage permissions.
        disposables.add(permissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted)
                                openGallery();
                        })
        );
    }



    //region Listener
    public void OnCamera() {
        requestCameraPermission();
    }

    public void OnGallery() {
        requestGalleryPermission();
    }

    public void Skip() {
        ActivityNavigator.openSubmitMyLocation(this);
    }
    //endregion

    //===========================================================================
    // System methods
    //===========================================================================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new callback is made for each result; it holds this activity so that a picked file can
        // be passed to the cropper.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new EasyImageCallback(this) );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reigster_picker_picture);
        ButterKnife.bind(this);
        permissions = new RxPermissions(this);
        disposables = new CompositeDisposable();
        initEasyImage();
    }
}
