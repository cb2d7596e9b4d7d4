/*
 * Assigns the trimmer view from the layout to FilterVideo.videoTrimmer and clears it again on
 * unbind.
 */
package co.brivedex.pilapet.Activities.FilterVideo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

public class FilterVideo_ViewBinding implements Unbinder {
  private FilterVideo target;

  public FilterVideo_ViewBinding(FilterVideo target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a K4LVideoTrimmer.
    target.videoTrimmer = Utils.findRequiredViewAsType(source, R.id.videoTrimmer, "field 'videoTrimmer'", K4LVideoTrimmer.class);
  }

  @Override
  public void unbind() {
    FilterVideo target = this.target;
    // A second unbind throws rather than clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTrimmer = null;
  }
}
