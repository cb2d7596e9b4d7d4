/*
 * Binds SearchFragment's tab strip, pager and progress bar from its layout and sends toolbar taps
 * to SearchUsername through a debounced listener; unbind() undoes each of these steps.
 */
package co.brivedex.pilapet.Fragments.SearchFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.RecyclerTabLayout.RecyclerTabLayout;
import co.brivedex.pilapet.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept so that unbind() can detach the click listener from the same view.
   */
  private View toolbar;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    target.recyclerTypes = Utils.findRequiredViewAsType(source, R.id.recyclerTypes, "field 'recyclerTypes'", RecyclerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    // The description names the handler method, so a missing toolbar id fails with a message
    // pointing at SearchUsername.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'SearchUsername'");
    toolbar = view;
    view.setOnClickListener(new ToolbarClickListener(this, target));
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Calling unbind() twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTypes = null;
    target.viewPager = null;
    target.progressBar = null;

    toolbar.setOnClickListener(null);
    toolbar = null;
  }
}
