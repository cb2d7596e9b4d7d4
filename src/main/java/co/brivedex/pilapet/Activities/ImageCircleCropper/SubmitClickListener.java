/*
 * Forwards a debounced click on the Submit button to ImageCircleCropper.Submit, which starts
 * saving the crop. Near-simultaneous repeat clicks are dropped.
 */
package co.brivedex.pilapet.Activities.ImageCircleCropper;

import android.view.View;

 class SubmitClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ImageCircleCropper_ViewBinding binding;

  final ImageCircleCropper cropper;

  SubmitClickListener(ImageCircleCropper_ViewBinding binding, ImageCircleCropper cropper) {
    this.binding = binding;
    this.cropper = cropper;
  }

  @Override
  public void doClick(View p0) {
    cropper.Submit();
  }
}
