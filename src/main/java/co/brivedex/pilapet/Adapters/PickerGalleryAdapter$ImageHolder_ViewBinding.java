/*
 * ButterKnife binding for the gallery image row: the constructor looks up the row's image view and
 * stores it in the holder, and unbind clears it.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class PickerGalleryAdapter$ImageHolder_ViewBinding implements Unbinder {
  private PickerGalleryAdapter.ImageHolder holder;

  public PickerGalleryAdapter$ImageHolder_ViewBinding(PickerGalleryAdapter.ImageHolder holder, View root) {
    this.holder = holder;

    // Fails at bind time if the row has no view with this id or the view is not an ImageView.
    holder.Image = Utils.findRequiredViewAsType(root, R.id.image, "field 'Image'", ImageView.class);
  }

  @Override
  public void unbind() {
    PickerGalleryAdapter.ImageHolder holder = this.holder;
    // A second unbind is an error, not a no-op.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.Image = null;
  }
}
