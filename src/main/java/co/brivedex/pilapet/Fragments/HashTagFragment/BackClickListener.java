/*
 * Routes a tap, once the debouncing base class has filtered rapid repeats, to the fragment's
 * Back(). The binding is stored alongside the target fragment.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final HashTagFragment_ViewBinding binding;

  final HashTagFragment fragment;

  BackClickListener(HashTagFragment_ViewBinding binding, HashTagFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.Back();
  }
}
