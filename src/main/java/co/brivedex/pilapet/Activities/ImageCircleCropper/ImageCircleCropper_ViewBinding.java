/*
 * Binds the cropper, both buttons and the progress bar of ImageCircleCropper, and wires two
 * clicks: Submit to its Submit method and the back view to onBackPressed. The clickable views are
 * kept so unbind can remove their listeners.
 */
package co.brivedex.pilapet.Activities.ImageCircleCropper;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.ruily.crop.CropImageLayout;

public class ImageCircleCropper_ViewBinding implements Unbinder {
  private ImageCircleCropper target;

  private View submitView;

  private View backView;

  public ImageCircleCropper_ViewBinding(final ImageCircleCropper target, View source) {
    this.target = target;

    View view;
    // The layout id is lowercase cropper while the field is named Cropper.
    target.Cropper = Utils.findRequiredViewAsType(source, R.id.cropper, "field 'Cropper'", CropImageLayout.class);
    view = Utils.findRequiredView(source, R.id.Submit, "field 'Submit' and method 'Submit'");
    target.Submit = Utils.castView(view, R.id.Submit, "field 'Submit'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    // secondSub is bound only as a field and gets no click listener here. The activity only
    // changes its scale and visibility.
    target.secondSub = Utils.findRequiredViewAsType(source, R.id.secondSub, "field 'secondSub'", AppCompatButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The back view has no field on the activity; only its listener ties it to onBackPressed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ImageCircleCropper target = this.target;
    // A second unbind throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Cropper = null;
    target.Submit = null;
    target.secondSub = null;
    target.progressBar = null;

    // Detaching both listeners drops their references to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
