/*
 * Receives the result of an EasyImage camera or gallery request for the picker activity. A picked
 * file goes on to the circular cropper, a cancelled camera capture has its leftover photo file
 * deleted, and errors are only printed.
 */
package co.brivedex.pilapet.Activities.RegisterPickerPicture;

import co.brivedex.pilapet.Base.ActivityNavigator;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

class EasyImageCallback extends DefaultCallback {

    final RegisterPickerPicture activity;

    EasyImageCallback(RegisterPickerPicture activity) {
        super();
        this.activity = activity;
    }

    //region Override methods


    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
        e.printStackTrace();
    }

    @Override
    public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
        // Only the first file is used, since the activity's configuration turns multiple gallery
        // picking off.
        File imageFile = imageFiles.get(0);
        ActivityNavigator.openImageCircleCropper(activity, imageFile, true);
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
        if (source == EasyImage.ImageSource.CAMERA) {
            // A cancelled capture can still leave a photo file behind; it is removed here if the
            // library reports one.
            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(activity);
            if (photoFile != null) photoFile.delete();
        }
    }
    //endregion
}
