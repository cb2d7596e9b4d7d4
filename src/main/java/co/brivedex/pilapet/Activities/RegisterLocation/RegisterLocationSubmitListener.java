package co.brivedex.pilapet.Activities.RegisterLocation;

import android.view.View;

import butterknife.internal.b_2;

class RegisterLocationSubmitListener extends b_2 {
  final RegisterLocation_ViewBinding binding;
  final RegisterLocation location;

  RegisterLocationSubmitListener(RegisterLocation_ViewBinding binding, RegisterLocation location) {
    this.binding = binding;
    this.location = location;
  }

  /**
   * Every click, whatever view it comes from, calls RegisterLocation.Submit.
   */
  @Override public void a(View p0) {
    location.Submit();
  }
}
