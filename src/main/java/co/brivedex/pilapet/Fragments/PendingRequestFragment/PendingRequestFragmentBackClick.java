/*
 * Forwards a tap on the back view to the pending-request fragment's Back method; the debouncing
 * base ignores rapid repeat taps, so it runs once.
 */
package co.brivedex.pilapet.Fragments.PendingRequestFragment;

import android.view.View;

class PendingRequestFragmentBackClick extends butterknife.internal.DebouncingOnClickListener {
  final PendingRequestFragment_ViewBinding binding;

  final PendingRequestFragment fragment;

  PendingRequestFragmentBackClick(PendingRequestFragment_ViewBinding binding,
      PendingRequestFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.Back();
  }
}
