/*
 * Connects a BlockedUsersViewHolder to its row. The constructor finds the photo, username and name
 * views by id and stores them in the holder, and unbind nulls all three again.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlockedUsersAdapter$BlockedUsersViewHolder_ViewBinding implements Unbinder {
  private BlockedUsersAdapter.BlockedUsersViewHolder target;

  public BlockedUsersAdapter$BlockedUsersViewHolder_ViewBinding(
      BlockedUsersAdapter.BlockedUsersViewHolder target, View source) {
    this.target = target;

    // The holder's imageView field is filled from the view with id image. Any missing or wrongly
    // typed id throws, naming the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BlockedUsersAdapter.BlockedUsersViewHolder target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.username = null;
    target.name = null;
  }
}
