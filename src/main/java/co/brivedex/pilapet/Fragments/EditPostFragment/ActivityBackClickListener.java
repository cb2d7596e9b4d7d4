/*
 * Forwards a debounced click to EditPostActivity.onBackPressed. EditPostActivity_ViewBinding
 * attaches one of these, built with itself and the activity, to the view with id back.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityBackClickListener extends DebouncingOnClickListener {
  final EditPostActivity_ViewBinding binding;

  final EditPostActivity activity;

  ActivityBackClickListener(EditPostActivity_ViewBinding binding, EditPostActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackPressed();
  }
}
