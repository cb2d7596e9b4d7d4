/*
 * Forwards a click on the skip button to SubmitMyLocation.Skip(), with ButterKnife debouncing
 * repeated clicks.
 */
package co.brivedex.pilapet.Activities.SubmitMyLocation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipClickListener extends DebouncingOnClickListener {
  final SubmitMyLocation_ViewBinding binding;

  final SubmitMyLocation activity;

  SkipClickListener(SubmitMyLocation_ViewBinding binding, SubmitMyLocation activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks that the debouncing check in DebouncingOnClickListener lets through.
   */
  @Override
  public void doClick(View p0) {
    activity.Skip();
  }
}
