/*
 * Routes a debounced click on the back view to DirectFragment.backPress, which sends MainActivity
 * back to its first page; it also keeps the binding that created it.
 */
package co.brivedex.pilapet.Fragments.DirectFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final DirectFragment_ViewBinding binding;

  final DirectFragment fragment;

  BackClickListener(DirectFragment_ViewBinding binding, DirectFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.backPress();
  }
}
