/*
 * Connects the picker activity's camera, gallery and skip views to listeners that call OnCamera,
 * OnGallery and Skip. It keeps those views so that unbind can detach the listeners again.
 */
package co.brivedex.pilapet.Activities.RegisterPickerPicture;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class RegisterPickerPicture_ViewBinding implements Unbinder {
    private RegisterPickerPicture target;

    private View cameraView;
    private View galleryView;
    private View skipView;

    public RegisterPickerPicture_ViewBinding(RegisterPickerPicture target, View source) {
        this.target = target;
        View actionView;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the bound method in that error.
        actionView = Utils.findRequiredView(source, R.id.camera, "method 'OnCamera'");
        cameraView = actionView;
        actionView.setOnClickListener(new CameraClickListener(this, target));

        actionView = Utils.findRequiredView(source, R.id.gallery, "method 'OnGallery'");
        galleryView = actionView;
        actionView.setOnClickListener(new GalleryClickListener(this, target));

        actionView = Utils.findRequiredView(source, R.id.Skip, "method 'Skip'");
        skipView = actionView;
        actionView.setOnClickListener(new SkipClickListener(this, target));

    }

    @Override
    public void unbind() {
        // Because target is cleared on the first call, a second unbind fails fast here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cameraView.setOnClickListener(null);
        cameraView = null;

        galleryView.setOnClickListener(null);
        galleryView = null;

        skipView.setOnClickListener(null);
        skipView = null;

    }
}
