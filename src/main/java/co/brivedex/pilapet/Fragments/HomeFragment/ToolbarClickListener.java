/*
 * Sends a debounced tap on the home toolbar to HomeFragment.onToolbarClick(), which smoothly
 * scrolls the feed back to its first item.
 */
package co.brivedex.pilapet.Fragments.HomeFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment fragment;

  ToolbarClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onToolbarClick();
  }
}
