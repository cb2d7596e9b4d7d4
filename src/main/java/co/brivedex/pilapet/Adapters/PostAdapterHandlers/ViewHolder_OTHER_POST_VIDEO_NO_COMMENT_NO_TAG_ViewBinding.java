/*
 * Binds the untagged video holder's own views by looking up each id in the inflated item view with
 * ButterKnife's Utils, after the base class has bound its views. Each lookup is required, so a
 * layout lacking one of these ids fails at bind time with an error naming the field. unbind clears
 * this class's fields first and then lets the base class clear its own.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.CameraAnimation;
import co.brivedex.pilapet.R;

import com.google.android.exoplayer2.ui.PlayerView;

public class ViewHolder_OTHER_POST_VIDEO_NO_COMMENT_NO_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
  private ViewHolder_OTHER_POST_VIDEO_NO_COMMENT_NO_TAG target;

  public ViewHolder_OTHER_POST_VIDEO_NO_COMMENT_NO_TAG_ViewBinding(
      ViewHolder_OTHER_POST_VIDEO_NO_COMMENT_NO_TAG target, View source) {
    super(target, source);

    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PlayerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.cameraAnimation = Utils.findRequiredViewAsType(source, R.id.cameraAnim, "field 'cameraAnimation'", CameraAnimation.class);
    target.soundImage = Utils.findRequiredViewAsType(source, R.id.soundImage, "field 'soundImage'", AppCompatImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolder_OTHER_POST_VIDEO_NO_COMMENT_NO_TAG target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imageView = null;
    target.cameraAnimation = null;
    target.soundImage = null;
    target.more = null;

    super.unbind();
  }
}
