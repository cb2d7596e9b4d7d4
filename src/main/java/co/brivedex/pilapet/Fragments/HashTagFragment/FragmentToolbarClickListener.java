/*
 * Forwards a toolbar tap to HashTagFragment.onToolbarClick() once the debouncing base class lets
 * the click through. Both the binding and the target fragment are fixed at construction.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentToolbarClickListener extends DebouncingOnClickListener {
  final HashTagFragment_ViewBinding binding;

  final HashTagFragment fragment;

  FragmentToolbarClickListener(HashTagFragment_ViewBinding binding, HashTagFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onToolbarClick();
  }
}
