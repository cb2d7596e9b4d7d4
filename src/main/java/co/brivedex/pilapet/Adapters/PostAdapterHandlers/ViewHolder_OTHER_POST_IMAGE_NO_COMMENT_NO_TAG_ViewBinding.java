/*
 * Binds the image post holder without tags to its image, more button and progress bar, and clears
 * them on unbind. The base binding handles the shared views first. A second unbind throws instead
 * of clearing twice.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_NO_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
  private ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_NO_TAG target;

  public ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_NO_TAG_ViewBinding(
      ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_NO_TAG target, View source) {
    super(target, source);
    this.target = target;

    // A missing or wrongly typed view for any of these ids makes binding fail here.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_NO_TAG target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.more = null;
    target.progressBar = null;

    super.unbind();
  }
}
