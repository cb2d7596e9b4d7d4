/*
 * Connects the holder for image posts with tags and no comments to its layout views, and clears
 * those links again. The constructor lets the base binding handle the shared views first, then
 * looks up four views by id. unbind nulls this class's fields before handing over to the base
 * unbind.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_HAVE_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
  private ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_HAVE_TAG target;

  public ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_HAVE_TAG_ViewBinding(
      ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_HAVE_TAG target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the inflated layout or the view
    // there has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
    target.viewTags = Utils.findRequiredViewAsType(source, R.id.viewTags, "field 'viewTags'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_HAVE_TAG target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.more = null;
    target.viewTags = null;
    target.progressBar = null;

    super.unbind();
  }
}
