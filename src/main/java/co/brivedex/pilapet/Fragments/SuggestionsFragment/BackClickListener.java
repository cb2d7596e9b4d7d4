/*
 * Forwards a click on the back view to SuggestionsFragment.Back(), after the debouncing base class
 * has let the click through. The listener is attached in SuggestionsFragment_ViewBinding.
 */
package co.brivedex.pilapet.Fragments.SuggestionsFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final SuggestionsFragment_ViewBinding binding;

  final SuggestionsFragment fragment;

  BackClickListener(SuggestionsFragment_ViewBinding binding, SuggestionsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.Back();
  }
}
