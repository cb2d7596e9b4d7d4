/*
 * ButterKnife binding that fills PostGridFragment's recyclerView and progressBar from the inflated
 * layout and clears them again on unbind. Both lookups are required, so a missing id or a view of
 * the wrong type fails at bind time.
 */
package co.brivedex.pilapet.Fragments.PostsFragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class PostGridFragment_ViewBinding implements Unbinder {
  private PostGridFragment target;

  public PostGridFragment_ViewBinding(PostGridFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PostGridFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
