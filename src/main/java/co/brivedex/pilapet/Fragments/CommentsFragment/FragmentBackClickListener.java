/*
 * Debounced Butter Knife click listener that CommentsFragment_ViewBinding sets on the back view;
 * an accepted click calls Back(), which calls the activity's onBackPressed().
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentBackClickListener extends DebouncingOnClickListener {
  final CommentsFragment_ViewBinding binding;

  final CommentsFragment fragment;

  FragmentBackClickListener(CommentsFragment_ViewBinding binding, CommentsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.Back();
  }
}
