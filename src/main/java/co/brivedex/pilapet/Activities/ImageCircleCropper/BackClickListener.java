/*
 * Forwards a debounced click on the back view to ImageCircleCropper.onBackPressed. The on-screen
 * back button therefore follows the same register-flow rule as the system back key.
 */
package co.brivedex.pilapet.Activities.ImageCircleCropper;

import android.view.View;

 class BackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ImageCircleCropper_ViewBinding binding;

  final ImageCircleCropper cropper;

  BackClickListener(ImageCircleCropper_ViewBinding binding, ImageCircleCropper cropper) {
    this.binding = binding;
    this.cropper = cropper;
  }

  @Override
  public void doClick(View p0) {
    cropper.onBackPressed();
  }
}
