/*
 * A debounced click handler that SinglePostFragment_ViewBinding attaches to the fragment's back
 * view; each accepted click calls fragment.back(), which passes the press to the host activity.
 */
package co.brivedex.pilapet.Fragments.SinglePostFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentBackClickListener extends DebouncingOnClickListener {
  final SinglePostFragment_ViewBinding binding;

  final SinglePostFragment fragment;

  FragmentBackClickListener(SinglePostFragment_ViewBinding binding, SinglePostFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.back();
  }
}
