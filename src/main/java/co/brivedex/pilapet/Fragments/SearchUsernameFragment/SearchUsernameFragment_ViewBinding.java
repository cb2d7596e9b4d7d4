/*
 * Binds the fragment's inflated views into its fields and wires the back view to back(), and
 * unbind clears them again. Required lookups make a layout without searchView, recycler,
 * progressBar or back fail immediately with an exception naming the missing field or method.
 */
package co.brivedex.pilapet.Fragments.SearchUsernameFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SearchUsernameFragment_ViewBinding implements Unbinder {
  private SearchUsernameFragment target;

  private View backView;

  public SearchUsernameFragment_ViewBinding(final SearchUsernameFragment target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new SearchUsernameFragmentBackListener(this, target));
  }

  @Override
  public void unbind() {
    SearchUsernameFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target. The fragment therefore
    // must unbind exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recycler = null;
    target.progressBar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
