/*
 * Turns a debounced click into a call to the video-post screen's Share method. The clicked view is
 * ignored.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareVideoClickListener extends DebouncingOnClickListener {
  final CreateVideoPost_ViewBinding binding;
  final CreateVideoPost post;

  ShareVideoClickListener(CreateVideoPost_ViewBinding binding, CreateVideoPost post) {
    this.binding = binding;
    this.post = post;
  }

  @Override
  public void doClick(View view) {
    this.post.Share();
  }
}
