package co.brivedex.pilapet.Activities.RegisterPassword;

import android.view.View;

import butterknife.internal.b_2;

class RegisterPasswordSubmitListener extends b_2 {
  final RegisterPassword_ViewBinding binding;
  final RegisterPassword activity;

  RegisterPasswordSubmitListener(RegisterPassword_ViewBinding binding, RegisterPassword activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void a(View p0) {
    activity.Submit();
  }
}
