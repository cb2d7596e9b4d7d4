/*
 * Debounced click handler that forwards a tap on the submit view to RegisterPassword.Submit(),
 * which runs the field validation; the clicked view is ignored.
 */
package co.brivedex.pilapet.Activities.RegisterPassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPasswordSubmitListener extends DebouncingOnClickListener {
  final RegisterPassword_ViewBinding binding;
  final RegisterPassword activity;

  RegisterPasswordSubmitListener(RegisterPassword_ViewBinding binding, RegisterPassword activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.Submit();
  }
}
