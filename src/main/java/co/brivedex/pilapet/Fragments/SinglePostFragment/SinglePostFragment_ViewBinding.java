/*
 * Connects SinglePostFragment to its inflated view. The constructor fills the four view fields and
 * titleText, and attaches debounced listeners that send toolbar clicks to onToolbarClick and back
 * clicks to back(). unbind, called from onDestroyView, undoes this exactly once.
 */
package co.brivedex.pilapet.Fragments.SinglePostFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import im.ene.toro.widget.Container;

public class SinglePostFragment_ViewBinding implements Unbinder {
  private SinglePostFragment target;

  private View toolbarView;

  private View backView;

  /**
   * Every lookup is required, so a layout missing one of these ids fails here with an exception
   * that names the field or method.
   */
  public SinglePostFragment_ViewBinding(SinglePostFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", Container.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarView = view;
    view.setOnClickListener(new FragmentToolbarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new FragmentBackClickListener(this, target));
    // titleText is only set once binding has run, which is why setupViews runs from onViewCreated.
    target.titleText = source.getContext().getResources().getString(R.string.post);
  }

  @Override
  public void unbind() {
    SinglePostFragment target = this.target;
    // A second unbind throws instead of passing silently, so each bind must pair with a single
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.title = null;

    // toolbarView and backView are kept only so that their listeners can be detached here.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
