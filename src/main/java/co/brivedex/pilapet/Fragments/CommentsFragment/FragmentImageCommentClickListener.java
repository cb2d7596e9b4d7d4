/*
 * Debounced click listener that CommentsFragment_ViewBinding sets on the author photo; an accepted
 * click calls imageComment(), which opens the user's own profile or the author's profile.
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentImageCommentClickListener extends DebouncingOnClickListener {
  final CommentsFragment_ViewBinding binding;

  final CommentsFragment fragment;

  FragmentImageCommentClickListener(CommentsFragment_ViewBinding binding, CommentsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.imageComment();
  }
}
