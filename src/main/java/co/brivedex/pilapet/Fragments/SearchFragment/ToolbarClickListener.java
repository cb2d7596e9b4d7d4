/*
 * Forwards toolbar taps to the fragment's SearchUsername; the butterknife base class ignores
 * clicks that arrive in quick succession.
 */
package co.brivedex.pilapet.Fragments.SearchFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarClickListener extends DebouncingOnClickListener {
  final SearchFragment_ViewBinding binding;
  final SearchFragment fragment;

  ToolbarClickListener(SearchFragment_ViewBinding binding, SearchFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.SearchUsername();
  }
}
