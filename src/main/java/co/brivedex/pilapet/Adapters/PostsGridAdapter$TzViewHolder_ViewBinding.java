/*
 * ButterKnife binding for the posts grid placeholder row: it stores the row's image view in the
 * holder and clears it on unbind.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class PostsGridAdapter$TzViewHolder_ViewBinding implements Unbinder {
  private PostsGridAdapter.TzViewHolder holder;

  public PostsGridAdapter$TzViewHolder_ViewBinding(PostsGridAdapter.TzViewHolder holder, View root) {
    this.holder = holder;

    // Fails at bind time if the row has no view with this id or the view is not an ImageView.
    holder.Image = Utils.findRequiredViewAsType(root, R.id.image, "field 'Image'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostsGridAdapter.TzViewHolder holder = this.holder;
    // Unbinding twice throws instead of passing silently.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.Image = null;
  }
}
