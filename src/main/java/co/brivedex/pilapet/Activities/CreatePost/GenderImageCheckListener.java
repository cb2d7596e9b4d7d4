/*
 * Passes each checked-state change of a compound button to the image-post screen's
 * onGenderSelected. Only the new checked state is forwarded.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.widget.CompoundButton;

class GenderImageCheckListener implements CompoundButton.OnCheckedChangeListener {
  final CreateImagePost_ViewBinding binding;
  final CreateImagePost post;

  GenderImageCheckListener(CreateImagePost_ViewBinding binding, CreateImagePost post) {
    this.binding = binding;
    this.post = post;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.post.onGenderSelected(isChecked);
  }
}
