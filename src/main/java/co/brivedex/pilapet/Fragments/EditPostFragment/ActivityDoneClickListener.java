/*
 * Forwards a debounced click on the Done view to EditPostActivity.Done, which submits the edited
 * caption. EditPostActivity_ViewBinding creates it with itself and the activity.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityDoneClickListener extends DebouncingOnClickListener {
  final EditPostActivity_ViewBinding binding;

  final EditPostActivity activity;

  ActivityDoneClickListener(EditPostActivity_ViewBinding binding, EditPostActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.Done();
  }
}
