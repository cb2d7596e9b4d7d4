/*
 * Wires the picture picker's camera and gallery views to debouncing listeners that call Camera()
 * or Gallery(). PickerPictureDialog creates it through ButterKnife.bind in onCreateView and
 * releases it through unbind() in onDestroyView.
 */
package co.brivedex.pilapet.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class PickerPictureDialog_ViewBinding implements Unbinder {
   private PickerPictureDialog target;

   private View cameraView;

   private View galleryView;

   public PickerPictureDialog_ViewBinding(final PickerPictureDialog target, View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.camera, "method 'Camera'");
      cameraView = view;
      view.setOnClickListener(new PickerPictureCameraClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.gallery, "method 'Gallery'");
      galleryView = view;
      view.setOnClickListener(new PickerPictureGalleryClickListener(this, target));
   }

   @Override
   public void unbind() {
      // The target is the bound flag: once unbind() nulls it, a second call throws rather than
      // using the already-cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      cameraView.setOnClickListener(null);
      cameraView = null;
      galleryView.setOnClickListener(null);
      galleryView = null;
   }
}
