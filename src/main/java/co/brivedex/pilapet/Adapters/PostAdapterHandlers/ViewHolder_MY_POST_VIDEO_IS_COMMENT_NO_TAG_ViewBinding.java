/*
 * Fills the video row's fields by id for the variant with comments and no tags, and clears them on
 * unbind. The base binding handles its views first when binding and last when unbinding.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.CameraAnimation;
import co.brivedex.pilapet.R;

import com.google.android.exoplayer2.ui.PlayerView;

public class ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  private ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG target;

  public ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG_ViewBinding(
      ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG target, View view) {
    super(target, view);
    this.target = target;

    // A missing id or a wrong view type makes each lookup throw an exception naming the field. The
    // holder's constructor needs videoView filled as soon as its super call returns.
    target.videoView = Utils.findRequiredViewAsType(view, R.id.videoView, "field 'videoView'", PlayerView.class);
    target.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.cameraAnimation = Utils.findRequiredViewAsType(view, R.id.cameraAnim, "field 'cameraAnimation'", CameraAnimation.class);
    target.soundImage = Utils.findRequiredViewAsType(view, R.id.soundImage, "field 'soundImage'", AppCompatImageView.class);
    target.commentButton = Utils.findRequiredViewAsType(view, R.id.commentButton, "field 'commentButton'", AppCompatImageView.class);
    // The comments id is stored in commentsNumber.
    target.commentsNumber = Utils.findRequiredViewAsType(view, R.id.comments, "field 'commentsNumber'", AppCompatTextView.class);
    target.more = Utils.findRequiredViewAsType(view, R.id.more, "field 'more'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imageView = null;
    target.cameraAnimation = null;
    target.soundImage = null;
    target.commentButton = null;
    target.commentsNumber = null;
    target.more = null;

    // This binding's fields are cleared before the base binding clears its own.
    super.unbind();
  }
}
