/*
 * Looks up the views of the video row with comments and tags by id and stores them in the holder's
 * fields, then clears them on unbind. The base binding runs first on construction and last on
 * unbind.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.CameraAnimation;
import co.brivedex.pilapet.R;

import com.google.android.exoplayer2.ui.PlayerView;

public class ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
  /**
   * Set to null by unbind, which makes it the marker that the bindings are already cleared.
   */
  private ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG target;

  public ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG_ViewBinding(
      ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG target, View view) {
    super(target, view);
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or has another view
    // type. The holder's constructor reads videoView right after its super call, so this field has
    // to be filled by then.
    target.videoView = Utils.findRequiredViewAsType(view, R.id.videoView, "field 'videoView'", PlayerView.class);
    target.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.cameraAnimation = Utils.findRequiredViewAsType(view, R.id.cameraAnim, "field 'cameraAnimation'", CameraAnimation.class);
    target.soundImage = Utils.findRequiredViewAsType(view, R.id.soundImage, "field 'soundImage'", AppCompatImageView.class);
    target.commentButton = Utils.findRequiredViewAsType(view, R.id.commentButton, "field 'commentButton'", AppCompatImageView.class);
    // The comments id feeds commentsNumber; commentButton has its own id.
    target.commentsNumber = Utils.findRequiredViewAsType(view, R.id.comments, "field 'commentsNumber'", AppCompatTextView.class);
    target.more = Utils.findRequiredViewAsType(view, R.id.more, "field 'more'", AppCompatImageView.class);
    target.viewTags = Utils.findRequiredViewAsType(view, R.id.viewTags, "field 'viewTags'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imageView = null;
    target.cameraAnimation = null;
    target.soundImage = null;
    target.commentButton = null;
    target.commentsNumber = null;
    target.more = null;
    target.viewTags = null;

    // This binding's fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
