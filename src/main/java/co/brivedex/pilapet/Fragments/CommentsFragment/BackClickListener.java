/*
 * Butter Knife click listener for a CommentsActivity view binding; each click that passes the
 * DebouncingOnClickListener filter for rapid repeated clicks goes to the activity's
 * onBackPressed().
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final CommentsActivity_ViewBinding binding;

  final CommentsActivity activity;

  BackClickListener(CommentsActivity_ViewBinding binding, CommentsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBackPressed();
  }
}
