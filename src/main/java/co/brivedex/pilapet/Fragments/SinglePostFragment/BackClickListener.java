/*
 * A debounced click handler that SinglePostActivity_ViewBinding attaches to the activity's back
 * view; each accepted click calls the activity's onBackPressed, which leaves the screen.
 */
package co.brivedex.pilapet.Fragments.SinglePostFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final SinglePostActivity_ViewBinding binding;

  final SinglePostActivity activity;

  BackClickListener(SinglePostActivity_ViewBinding binding, SinglePostActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBackPressed();
  }
}
