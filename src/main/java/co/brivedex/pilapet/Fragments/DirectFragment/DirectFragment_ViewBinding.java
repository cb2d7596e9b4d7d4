/*
 * Binds DirectFragment's layout. The constructor finds the required views by id, stores five of
 * them in the fragment's fields, wires four clickable views to listeners that call fragment
 * methods, and reads the title string. unbind reverses this by nulling the fragment's view fields
 * and removing the click listeners, and it can succeed only once.
 */
package co.brivedex.pilapet.Fragments.DirectFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.google.android.material.appbar.AppBarLayout;

public class DirectFragment_ViewBinding implements Unbinder {
  private DirectFragment target;

  private View searchView;

  private View toolbarView;

  private View backView;

  private View plusView;

  /**
   * Each find call throws if the id is missing from source or the view has the wrong type, so a
   * layout change fails here rather than as a later null.
   */
  public DirectFragment_ViewBinding(final DirectFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'search'");
    // Clickable views are kept in fields so unbind can detach their listeners.
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarView = view;
    view.setOnClickListener(new ToolbarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'backPress'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.plus, "method 'plus'");
    plusView = view;
    view.setOnClickListener(new PlusClickListener(this, target));
    // Read from resources through the source view's context; setupViews later puts it on the title
    // view.
    target.titleText = source.getContext().getResources().getString(R.string.direct);
  }

  @Override
  public void unbind() {
    DirectFragment target = this.target;
    // target is cleared first, so a second unbind fails with IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recycler = null;
    target.progressBar = null;
    target.appBarLayout = null;
    target.title = null;

    // Each listener holds the fragment, so removing it lets the views drop that reference;
    // titleText is left as set.
    searchView.setOnClickListener(null);
    searchView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    backView.setOnClickListener(null);
    backView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
