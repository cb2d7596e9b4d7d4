/*
 * Binds the views of another user's image post with comments and no tags. The base binding runs
 * first, then the image, comment button, comment count, options icon and progress bar are found by
 * id and stored on the holder. unbind clears these fields and then the base ones.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_NO_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
  private ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_NO_TAG target;

  public ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_NO_TAG_ViewBinding(
      ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_NO_TAG target, View source) {
    // Shared fields come from the base binding before these lookups.
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.commentButton, "field 'commentButton'", AppCompatImageView.class);
    target.commentsNumber = Utils.findRequiredViewAsType(source, R.id.comments, "field 'commentsNumber'", AppCompatTextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_NO_TAG target = this.target;
    // Calling unbind twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.commentButton = null;
    target.commentsNumber = null;
    target.more = null;
    target.progressBar = null;

    super.unbind();
  }
}
