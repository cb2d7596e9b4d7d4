/*
 * Forwards a debounced click on the tags view to EditPostActivity.TagPeople, which opens the tag
 * screen with the presenter's current tagged people.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityTagPeopleClickListener extends DebouncingOnClickListener {
  final EditPostActivity_ViewBinding binding;

  final EditPostActivity activity;

  ActivityTagPeopleClickListener(EditPostActivity_ViewBinding binding, EditPostActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.TagPeople();
  }
}
