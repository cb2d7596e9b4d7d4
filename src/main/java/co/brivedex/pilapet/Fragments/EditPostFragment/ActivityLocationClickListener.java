/*
 * Forwards a debounced click on the location view to EditPostActivity.Location, which opens the
 * city search screen through ActivityNavigator.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityLocationClickListener extends DebouncingOnClickListener {
  final EditPostActivity_ViewBinding binding;

  final EditPostActivity activity;

  ActivityLocationClickListener(EditPostActivity_ViewBinding binding, EditPostActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.Location();
  }
}
