/*
 * Connects HomeFragment to its layout. Three fields are looked up by id and type-checked, and the
 * chat and toolbar views get click listeners that call Chat() and onToolbarClick(). A missing id
 * throws at bind time. unbind sets the fields to null and removes both listeners, and a second
 * unbind throws.
 */
package co.brivedex.pilapet.Fragments.HomeFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import im.ene.toro.widget.Container;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View chatView;

  private View toolbarView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler'", Container.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The description string appears in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.chat, "method 'Chat'");
    this.chatView = view;
    view.setOnClickListener(new ChatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    this.toolbarView = view;
    view.setOnClickListener(new ToolbarClickListener(this, target));
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Cleared first so that a repeated unbind fails at the check above.
    this.target = null;
    target.swipeRefresh = null;
    target.recycler = null;
    target.progressBar = null;
    this.chatView.setOnClickListener(null);
    this.chatView = null;
    this.toolbarView.setOnClickListener(null);
    this.toolbarView = null;
  }
}
