/*
 * Binds the video post holder with comments and tags to its player, thumbnail, sound, comment,
 * options and tag views, after the base binding has run. unbind nulls the same fields and then
 * calls the base unbind, so the shared views are cleared last.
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

public class ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_HAVE_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
  private ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_HAVE_TAG target;

  public ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_HAVE_TAG_ViewBinding(
      ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_HAVE_TAG target, View source) {
    super(target, source);
    this.target = target;

    // The holder's constructor reads videoView as soon as its super call returns, so this lookup
    // must succeed before that.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PlayerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    // Field names differ from their ids here: cameraAnimation is read from cameraAnim, and
    // commentsNumber below from comments.
    target.cameraAnimation = Utils.findRequiredViewAsType(source, R.id.cameraAnim, "field 'cameraAnimation'", CameraAnimation.class);
    target.soundImage = Utils.findRequiredViewAsType(source, R.id.soundImage, "field 'soundImage'", AppCompatImageView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.commentButton, "field 'commentButton'", AppCompatImageView.class);
    target.commentsNumber = Utils.findRequiredViewAsType(source, R.id.comments, "field 'commentsNumber'", AppCompatTextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
    target.viewTags = Utils.findRequiredViewAsType(source, R.id.viewTags, "field 'viewTags'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_HAVE_TAG target = this.target;
    // A second unbind throws, because target is nulled on the first call.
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

    super.unbind();
  }
}
