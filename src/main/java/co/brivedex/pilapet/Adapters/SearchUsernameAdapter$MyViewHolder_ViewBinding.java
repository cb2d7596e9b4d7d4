/*
 * Fills the photo, username and name fields of a username search row holder from its inflated row,
 * and clears them on unbind. The constructor runs from the holder's ButterKnife.bind call. A
 * missing view or a view of another class throws with the quoted field name, and a second unbind
 * throws.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchUsernameAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchUsernameAdapter.MyViewHolder target;

  public SearchUsernameAdapter$MyViewHolder_ViewBinding(SearchUsernameAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The imageView field is filled from the view with id image, so the field name and the id name
    // differ.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SearchUsernameAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.username = null;
    target.name = null;
  }
}
