package co.brivedex.pilapet.Activities.RegisterLocation;

import android.view.View;

import butterknife.internal.b_2;

class UpdateLocationSubmitListener extends b_2 {
  final UpdateLocation_ViewBinding binding;
  final UpdateLocation location;

  UpdateLocationSubmitListener(UpdateLocation_ViewBinding binding, UpdateLocation location) {
    this.binding = binding;
    this.location = location;
  }

  /**
   * Each click calls UpdateLocation.Submit, and p0 is not read.
   */
  @Override public void a(View p0) {
    location.Submit();
  }
}
