/*
 * Passes each checked-state change of the comment switch to EditPostActivity.onGenderSelected. It
 * is not debounced, so every change reaches the activity, including setChecked calls that change
 * the state.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import android.widget.CompoundButton;

class ActivityGenderCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final EditPostActivity_ViewBinding binding;

  final EditPostActivity activity;

  ActivityGenderCheckedListener(EditPostActivity_ViewBinding binding, EditPostActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onGenderSelected(isChecked);
  }
}
