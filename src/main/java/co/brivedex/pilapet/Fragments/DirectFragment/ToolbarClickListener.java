/*
 * Routes a debounced click on the toolbar to DirectFragment.onToolbarClick, which expands the app
 * bar and scrolls the chat list to the top.
 */
package co.brivedex.pilapet.Fragments.DirectFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarClickListener extends DebouncingOnClickListener {
  final DirectFragment_ViewBinding binding;

  final DirectFragment fragment;

  ToolbarClickListener(DirectFragment_ViewBinding binding, DirectFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onToolbarClick();
  }
}
