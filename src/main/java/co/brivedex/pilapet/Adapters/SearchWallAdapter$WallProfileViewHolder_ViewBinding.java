/*
 * Fills the image and username views of a wall search tab holder from its inflated row, and clears
 * them on unbind. The constructor runs from the holder's ButterKnife.bind call and throws, naming
 * the field, when a view is missing or of another class. unbind clears the target first, so a
 * second call throws.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SearchWallAdapter$WallProfileViewHolder_ViewBinding implements Unbinder {
  private SearchWallAdapter.WallProfileViewHolder target;

  public SearchWallAdapter$WallProfileViewHolder_ViewBinding(
      SearchWallAdapter.WallProfileViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SearchWallAdapter.WallProfileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.username = null;
  }
}
