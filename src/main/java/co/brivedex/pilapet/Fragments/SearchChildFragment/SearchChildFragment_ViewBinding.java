/*
 * Connects SearchChildFragment's view fields to views in its inflated layout and releases them
 * again; the fragment keeps this Unbinder and calls unbind() in onDestroyView.
 */
package co.brivedex.pilapet.Fragments.SearchChildFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SearchChildFragment_ViewBinding implements Unbinder {
  private SearchChildFragment target;

  public SearchChildFragment_ViewBinding(SearchChildFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here during
    // binding rather than later.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerPosts = Utils.findRequiredViewAsType(source, R.id.recyclerPosts, "field 'recyclerPosts'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchChildFragment target = this.target;
    // A second unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerPosts = null;
    target.progressBar = null;
  }
}
