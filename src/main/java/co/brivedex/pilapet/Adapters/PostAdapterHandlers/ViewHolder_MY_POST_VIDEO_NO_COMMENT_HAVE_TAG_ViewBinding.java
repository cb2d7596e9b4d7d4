/*
 * Wires the views of a video post holder that shows tags. The constructor first lets the base
 * binding fill the shared fields, then looks up the player view, thumbnail, camera animation,
 * sound icon, options icon and tag row in the item view by id and stores them on the holder.
 * unbind clears those fields and then the base ones, and may run only once per binding.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.CameraAnimation;
import co.brivedex.pilapet.R;

import com.google.android.exoplayer2.ui.PlayerView;

public class ViewHolder_MY_POST_VIDEO_NO_COMMENT_HAVE_TAG_ViewBinding extends BaseViewHolder_ViewBinding {
  private ViewHolder_MY_POST_VIDEO_NO_COMMENT_HAVE_TAG target;

  public ViewHolder_MY_POST_VIDEO_NO_COMMENT_HAVE_TAG_ViewBinding(
      ViewHolder_MY_POST_VIDEO_NO_COMMENT_HAVE_TAG target, View source) {
    // The base binding runs first so the shared fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PlayerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.cameraAnimation = Utils.findRequiredViewAsType(source, R.id.cameraAnim, "field 'cameraAnimation'", CameraAnimation.class);
    target.soundImage = Utils.findRequiredViewAsType(source, R.id.soundImage, "field 'soundImage'", AppCompatImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
    target.viewTags = Utils.findRequiredViewAsType(source, R.id.viewTags, "field 'viewTags'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolder_MY_POST_VIDEO_NO_COMMENT_HAVE_TAG target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imageView = null;
    target.cameraAnimation = null;
    target.soundImage = null;
    target.more = null;
    target.viewTags = null;

    super.unbind();
  }
}
