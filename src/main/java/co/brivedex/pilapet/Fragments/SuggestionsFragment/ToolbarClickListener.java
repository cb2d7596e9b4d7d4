/*
 * Forwards a debounced toolbar click to SuggestionsFragment.onToolbarClick(), which smooth-scrolls
 * the list to its first row. The listener is attached in SuggestionsFragment_ViewBinding.
 */
package co.brivedex.pilapet.Fragments.SuggestionsFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarClickListener extends DebouncingOnClickListener {
  final SuggestionsFragment_ViewBinding binding;

  final SuggestionsFragment fragment;

  ToolbarClickListener(SuggestionsFragment_ViewBinding binding, SuggestionsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onToolbarClick();
  }
}
