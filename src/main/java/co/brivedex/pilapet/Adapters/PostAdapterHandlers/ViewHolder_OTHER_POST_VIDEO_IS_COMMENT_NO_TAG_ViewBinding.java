/*
 * Binds the video post holder with comments and no tags to its player, thumbnail, sound, comment
 * and options views, after the base binding. unbind clears these fields and then the base ones,
 * and throws if it runs a second time.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.CameraAnimation;
import co.brivedex.pilapet.R;

import com.google.android.exoplayer2.ui.PlayerView;

public class ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
  private ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG target;

  public ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG_ViewBinding(
      ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG target, View source) {
    super(target, source);
    this.target = target;

    // This lookup must succeed because the holder's constructor uses videoView right after its
    // super call.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PlayerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    // The ids differ from the field names: cameraAnim fills cameraAnimation, and comments fills
    // commentsNumber.
    target.cameraAnimation = Utils.findRequiredViewAsType(source, R.id.cameraAnim, "field 'cameraAnimation'", CameraAnimation.class);
    target.soundImage = Utils.findRequiredViewAsType(source, R.id.soundImage, "field 'soundImage'", AppCompatImageView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.commentButton, "field 'commentButton'", AppCompatImageView.class);
    target.commentsNumber = Utils.findRequiredViewAsType(source, R.id.comments, "field 'commentsNumber'", AppCompatTextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG target = this.target;
    // target is nulled on the first unbind, so a repeat call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imageView = null;
    target.cameraAnimation = null;
    target.soundImage = null;
    target.commentButton = null;
    target.commentsNumber = null;
    target.more = null;

    super.unbind();
  }
}
