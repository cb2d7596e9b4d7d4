/*
 * Turns a debounced click into a call to the image-post screen's onBackPressed. The clicked view
 * argument is ignored.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackImageClickListener extends DebouncingOnClickListener {
  final CreateImagePost_ViewBinding binding;
  final CreateImagePost post;

  BackImageClickListener(CreateImagePost_ViewBinding binding, CreateImagePost post) {
    this.binding = binding;
    this.post = post;
  }

  @Override
  public void doClick(View view) {
    this.post.onBackPressed();
  }
}
