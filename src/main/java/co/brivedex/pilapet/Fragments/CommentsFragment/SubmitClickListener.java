/*
 * Debounced Butter Knife click listener for a CommentsActivity view binding; each accepted click
 * on the bound view calls the activity's submit().
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final CommentsActivity_ViewBinding binding;

  final CommentsActivity activity;

  SubmitClickListener(CommentsActivity_ViewBinding binding, CommentsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.submit();
  }
}
