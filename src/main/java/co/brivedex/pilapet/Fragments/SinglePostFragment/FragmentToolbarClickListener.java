/*
 * The holder keeps the fragment it was created with. doClick runs only for clicks that the base
 * class accepts, and then calls that fragment's onToolbarClick.
 */
package co.brivedex.pilapet.Fragments.SinglePostFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards toolbar taps to onToolbarClick. DebouncingOnClickListener drops rapid repeat clicks.
 */
class FragmentToolbarClickListener extends DebouncingOnClickListener {
  final SinglePostFragment_ViewBinding binding;

  final SinglePostFragment fragment;

  /**
   * The binding is stored but not read by doClick.
   */
  FragmentToolbarClickListener(SinglePostFragment_ViewBinding binding, SinglePostFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onToolbarClick();
  }
}
