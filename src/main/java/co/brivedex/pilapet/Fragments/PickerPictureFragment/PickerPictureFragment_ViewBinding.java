/*
 * Connects the photo fragment's fields and click handlers to views of the inflated layout, and
 * undoes this on unbind. The constructor looks up the camera, lens switch, flash and shutter
 * views, stores three of them on the fragment and gives each button a listener that calls back
 * into the fragment. unbind clears those fields and listeners and can run only once.
 */
package co.brivedex.pilapet.Fragments.PickerPictureFragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.SquareCameraView;
import co.brivedex.pilapet.R;

public class PickerPictureFragment_ViewBinding implements Unbinder {
    private PickerPictureFragment target;

    private View exChangeView;
    private View flashView;
    private View pickView;

    public PickerPictureFragment_ViewBinding(final PickerPictureFragment target, View source) {
        this.target = target;

        // A required lookup: if the layout has no view with this id, or it has another type,
        // ButterKnife throws an exception whose message includes the quoted description.
        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", SquareCameraView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.exChange, "field 'exChange' and method 'exChange'");
        target.exChange = Utils.castView(view, R.id.exChange, "field 'exChange'", AppCompatImageView.class);
        exChangeView = view;
        view.setOnClickListener(new PictureExChangeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.Flash, "field 'Flash' and method 'Flash'");
        target.flashView = Utils.castView(view, R.id.Flash, "field 'Flash'", AppCompatImageView.class);
        flashView = view;
        view.setOnClickListener(new PictureFlashClickListener(this, target));

        // The shutter view is only wired to pick, so no fragment field is set for it.
        view = Utils.findRequiredView(source, R.id.pick, "method 'pick'");
        pickView = view;
        view.setOnClickListener(new PicturePickClickListener(this, target));
    }

    @Override
    public void unbind() {
        PickerPictureFragment target = this.target;
        // target doubles as the bound flag: it is cleared before the fields, so a second call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.camera = null;
        target.exChange = null;
        target.flashView = null;

        // Removing the listeners drops the views' references to the fragment.
        exChangeView.setOnClickListener(null);
        exChangeView = null;
        flashView.setOnClickListener(null);
        flashView = null;
        pickView.setOnClickListener(null);
        pickView = null;
    }
}
