/*
 * Click listener for the fragment's back view that calls back(), which forwards to the host
 * activity's onBackPressed. Repeated clicks in quick succession are ignored.
 */
package co.brivedex.pilapet.Fragments.SearchUsernameFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchUsernameFragmentBackListener extends DebouncingOnClickListener {
  final SearchUsernameFragment_ViewBinding binding;

  final SearchUsernameFragment fragment;

  SearchUsernameFragmentBackListener(SearchUsernameFragment_ViewBinding binding,
      SearchUsernameFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
