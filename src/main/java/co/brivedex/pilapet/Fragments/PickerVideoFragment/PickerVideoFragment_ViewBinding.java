/*
 * Connects the video fragment's fields and click handlers to views of the inflated layout, and
 * undoes this on unbind. The constructor finds the camera, lens switch, flash, progress bar and
 * record views. It stores all but the record view on the fragment and gives the three buttons
 * listeners that call back into the fragment. unbind clears those fields and listeners and throws
 * if run twice.
 */
package co.brivedex.pilapet.Fragments.PickerVideoFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.SquareCameraView;
import co.brivedex.pilapet.R;

public class PickerVideoFragment_ViewBinding implements Unbinder {
    private PickerVideoFragment target;

    private View exChangeView;
    private View flashView;
    private View pickView;

    public PickerVideoFragment_ViewBinding(final PickerVideoFragment target, View source) {
        this.target = target;

        // A required lookup: a missing view, or one of another type, makes ButterKnife throw with
        // the quoted description in the message.
        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", SquareCameraView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.exChange, "field 'exChange' and method 'exChange'");
        target.exChange = Utils.castView(view, R.id.exChange, "field 'exChange'", AppCompatImageView.class);
        exChangeView = view;
        view.setOnClickListener(new VideoExChangeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.Flash, "field 'Flash' and method 'Flash'");
        target.flashView = Utils.castView(view, R.id.Flash, "field 'Flash'", AppCompatImageView.class);
        flashView = view;
        view.setOnClickListener(new VideoFlashClickListener(this, target));
        // The progress bar is bound as a field only, with no click listener.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        // Tapping the record view calls pick, which starts or stops recording.
        view = Utils.findRequiredView(source, R.id.pick, "method 'pick'");
        pickView = view;
        view.setOnClickListener(new VideoPickClickListener(this, target));
    }

    @Override
    public void unbind() {
        PickerVideoFragment target = this.target;
        // target serves as the bound flag and is cleared first, so a repeat call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.camera = null;
        target.exChange = null;
        target.flashView = null;
        target.progressBar = null;

        // Removing the listeners releases the views' hold on the fragment.
        exChangeView.setOnClickListener(null);
        exChangeView = null;
        flashView.setOnClickListener(null);
        flashView = null;
        pickView.setOnClickListener(null);
        pickView = null;
    }
}
