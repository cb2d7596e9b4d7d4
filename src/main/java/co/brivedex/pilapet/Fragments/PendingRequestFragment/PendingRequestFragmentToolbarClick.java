/*
 * Forwards a tap on the toolbar to the pending-request fragment's onToolbarClick, which scrolls
 * its list to the top; the debouncing base ignores rapid repeat taps.
 */
package co.brivedex.pilapet.Fragments.PendingRequestFragment;

import android.view.View;

class PendingRequestFragmentToolbarClick extends butterknife.internal.DebouncingOnClickListener {
  final PendingRequestFragment_ViewBinding binding;

  final PendingRequestFragment fragment;

  PendingRequestFragmentToolbarClick(PendingRequestFragment_ViewBinding binding,
      PendingRequestFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onToolbarClick();
  }
}
