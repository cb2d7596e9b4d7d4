/*
 * Passes each checked-state change of a compound button to the video-post screen's
 * onGenderSelected. Only the new checked state is forwarded.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.widget.CompoundButton;

class GenderVideoCheckListener implements CompoundButton.OnCheckedChangeListener {
  final CreateVideoPost_ViewBinding binding;
  final CreateVideoPost post;

  GenderVideoCheckListener(CreateVideoPost_ViewBinding binding, CreateVideoPost post) {
    this.binding = binding;
    this.post = post;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.post.onGenderSelected(isChecked);
  }
}
