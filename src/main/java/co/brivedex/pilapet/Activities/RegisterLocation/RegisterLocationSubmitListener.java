/*
 * Debounced click handler that turns a tap into a call to RegisterLocation.Submit(), ignoring the
 * clicked view.
 */
package co.brivedex.pilapet.Activities.RegisterLocation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterLocationSubmitListener extends DebouncingOnClickListener {
  final RegisterLocation_ViewBinding binding;
  final RegisterLocation location;

  RegisterLocationSubmitListener(RegisterLocation_ViewBinding binding, RegisterLocation location) {
    this.binding = binding;
    this.location = location;
  }

  /**
   * The debouncing base class drops clicks that arrive before it re-enables itself, so a quick
   * double tap submits once.
   */
  @Override public void doClick(View p0) {
    location.Submit();
  }
}
