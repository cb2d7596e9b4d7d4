/*
 * ButterKnife binding that fills PostVerticalFragment's Container and progressBar from the
 * inflated layout and clears them again on unbind. Both lookups are required, so a missing id or a
 * view of the wrong type fails at bind time.
 */
package co.brivedex.pilapet.Fragments.PostsFragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import im.ene.toro.widget.Container;

public class PostVerticalFragment_ViewBinding implements Unbinder {
  private PostVerticalFragment target;

  public PostVerticalFragment_ViewBinding(PostVerticalFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", Container.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PostVerticalFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
