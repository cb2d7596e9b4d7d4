package co.brivedex.pilapet.Fragments.SinglePostFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards toolbar taps to onToolbarClick. DebouncingOnClickListener drops rapid repeat clicks.
 */
class ToolbarClickListener2 extends DebouncingOnClickListener {
  final SinglePostFragment_ViewBinding binding;

  final SinglePostFragment fragment;

  ToolbarClickListener2(SinglePostFragment_ViewBinding binding, SinglePostFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onToolbarClick();
  }
}
