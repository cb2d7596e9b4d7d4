/*
 * Forwards a debounced click on the submit button to ForgotPassword.nextApply, so
 * near-simultaneous repeat clicks are dropped.
 */
package co.brivedex.pilapet.Activities.ForgotPassword;

import android.view.View;

 class NextApplyClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ForgotPassword_ViewBinding binding;

  final ForgotPassword password;

  NextApplyClickListener(ForgotPassword_ViewBinding binding, ForgotPassword password) {
    this.binding = binding;
    this.password = password;
  }

  @Override
  public void doClick(View p0) {
    password.nextApply();
  }
}
