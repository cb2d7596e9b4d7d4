/*
 * Forwards a debounced tap on the chat view to HomeFragment.Chat(), which moves MainActivity to
 * its second page. The binding is only stored.
 */
package co.brivedex.pilapet.Fragments.HomeFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment fragment;

  ChatClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.Chat();
  }
}
