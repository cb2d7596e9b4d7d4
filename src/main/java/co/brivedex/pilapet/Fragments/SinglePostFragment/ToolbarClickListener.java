/*
 * A debounced click handler that SinglePostActivity_ViewBinding puts on the toolbar. Each accepted
 * click calls onToolbarClick, which scrolls the post list back to its top.
 */
package co.brivedex.pilapet.Fragments.SinglePostFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarClickListener extends DebouncingOnClickListener {
  final SinglePostActivity_ViewBinding binding;

  final SinglePostActivity activity;

  ToolbarClickListener(SinglePostActivity_ViewBinding binding, SinglePostActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onToolbarClick();
  }
}
