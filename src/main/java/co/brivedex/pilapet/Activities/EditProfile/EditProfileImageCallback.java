/*
 * Receives the image picker's result for EditProfile. A picked image is passed to the circle
 * cropper screen. If a camera capture is canceled, the photo file already taken is deleted. Errors
 * are only printed.
 */
package co.brivedex.pilapet.Activities.EditProfile;

import java.io.File;
import java.util.List;

import co.brivedex.pilapet.Base.ActivityNavigator;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.DefaultCallback;

/**
 * When image picker returns an image.
 */
@SuppressWarnings("FieldCanBeLocal")
class EditProfileImageCallback extends DefaultCallback {
    /**
     * The activity used as the context for the cropper and for finding the canceled photo.
     */
    final EditProfile editProfile;

    EditProfileImageCallback(EditProfile editProfile) {
        this.editProfile = editProfile;
    }


    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
        //Some error handling
        e.printStackTrace();
    }

    /**
     * Uses only the first file, since setupViews turns off multiple selection; an empty list would
     * throw on get(0). The false argument is passed to the cropper unchanged.
     */
    @Override
    public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {

        //Handle the image

        File image = imageFiles.get(0);

        ActivityNavigator.openImageCircleCropper(editProfile, image, false);
    }

    /**
     * Only camera cancellations leave a file behind, so gallery cancellations need no cleanup.
     */
    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
        //Cancel handling, remove the taken photo if it was canceled
        if (source == EasyImage.ImageSource.CAMERA) {
            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(editProfile);
            if (photoFile != null) photoFile.delete();
        }
    }
}
