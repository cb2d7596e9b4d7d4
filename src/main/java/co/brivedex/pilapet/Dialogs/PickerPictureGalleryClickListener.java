/*
 * Click handler that PickerPictureDialog_ViewBinding puts on the gallery view; each debounced
 * click calls Gallery(), which dismisses the dialog and then requests storage permission.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickerPictureGalleryClickListener extends DebouncingOnClickListener {
   final PickerPictureDialog_ViewBinding binding;

   final PickerPictureDialog dialog;

   PickerPictureGalleryClickListener(PickerPictureDialog_ViewBinding binding,
      PickerPictureDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      dialog.Gallery();
   }
}
