/*
 * Connects an AroundLocationAdapter.ViewHolder to its row. The constructor finds the round photo
 * and the username text by id and stores them in the holder, and unbind nulls both fields again.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AroundLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AroundLocationAdapter.ViewHolder target;

  public AroundLocationAdapter$ViewHolder_ViewBinding(AroundLocationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is absent from the row or has another widget type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AroundLocationAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.username = null;
  }
}
