/*
 * Routes a debounced click on the search view to DirectFragment.search, which opens the username
 * search screen; it also keeps the binding that created it.
 */
package co.brivedex.pilapet.Fragments.DirectFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final DirectFragment_ViewBinding binding;

  final DirectFragment fragment;

  SearchClickListener(DirectFragment_ViewBinding binding, DirectFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.search();
  }
}
