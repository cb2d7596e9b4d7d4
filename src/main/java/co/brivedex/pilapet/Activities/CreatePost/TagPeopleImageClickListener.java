/*
 * Turns a debounced click into a call to the image-post screen's TagPeople method. The clicked
 * view is ignored.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagPeopleImageClickListener extends DebouncingOnClickListener {
  final CreateImagePost_ViewBinding binding;
  final CreateImagePost post;

  TagPeopleImageClickListener(CreateImagePost_ViewBinding binding, CreateImagePost post) {
    this.binding = binding;
    this.post = post;
  }

  @Override
  public void doClick(View view) {
    this.post.TagPeople();
  }
}
