/*
 * Debounced click handler, created by UpdateLocation_ViewBinding, that turns a tap on the submit
 * button into UpdateLocation.Submit(); the clicked view is ignored.
 */
package co.brivedex.pilapet.Activities.RegisterLocation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateLocationSubmitListener extends DebouncingOnClickListener {
  final UpdateLocation_ViewBinding binding;
  final UpdateLocation location;

  UpdateLocationSubmitListener(UpdateLocation_ViewBinding binding, UpdateLocation location) {
    this.binding = binding;
    this.location = location;
  }

  @Override public void doClick(View p0) {
    location.Submit();
  }
}
