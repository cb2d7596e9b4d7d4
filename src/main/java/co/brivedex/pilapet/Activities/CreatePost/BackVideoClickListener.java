/*
 * Turns a debounced click into a call to the video-post screen's onBackPressed. The clicked view
 * argument is ignored.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackVideoClickListener extends DebouncingOnClickListener {
  final CreateVideoPost_ViewBinding binding;
  final CreateVideoPost post;

  BackVideoClickListener(CreateVideoPost_ViewBinding binding, CreateVideoPost post) {
    this.binding = binding;
    this.post = post;
  }

  @Override
  public void doClick(View view) {
    this.post.onBackPressed();
  }
}
