/*
 * Click handler that PickerPictureDialog_ViewBinding puts on the camera view; each debounced click
 * calls Camera(), which dismisses the dialog and then requests camera permission.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickerPictureCameraClickListener extends DebouncingOnClickListener {
   final PickerPictureDialog_ViewBinding binding;

   final PickerPictureDialog dialog;

   PickerPictureCameraClickListener(PickerPictureDialog_ViewBinding binding,
      PickerPictureDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.Camera();
   }
}
