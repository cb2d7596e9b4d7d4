/*
 * ButterKnife binding for the gallery video row: it fills the holder's thumbnail and duration
 * views from the row and clears both on unbind.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class PickerGalleryAdapter$VideoHolder_ViewBinding implements Unbinder {
  private PickerGalleryAdapter.VideoHolder holder;

  public PickerGalleryAdapter$VideoHolder_ViewBinding(PickerGalleryAdapter.VideoHolder holder, View root) {
    this.holder = holder;

    // Each lookup fails at bind time if the row lacks the id or the view has another type.
    holder.Image = Utils.findRequiredViewAsType(root, R.id.image, "field 'Image'", ImageView.class);
    holder.Time = Utils.findRequiredViewAsType(root, R.id.time, "field 'Time'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PickerGalleryAdapter.VideoHolder holder = this.holder;
    // Guards against a second unbind; the holder reference is dropped before its fields are
    // nulled.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.Image = null;
    holder.Time = null;
  }
}
