/*
 * Turns a debounced click into a call to the video-post screen's TagPeople method. The clicked
 * view is ignored.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagPeopleVideoClickListener extends DebouncingOnClickListener {
  final CreateVideoPost_ViewBinding binding;
  final CreateVideoPost post;

  TagPeopleVideoClickListener(CreateVideoPost_ViewBinding binding, CreateVideoPost post) {
    this.binding = binding;
    this.post = post;
  }

  @Override
  public void doClick(View view) {
    this.post.TagPeople();
  }
}
