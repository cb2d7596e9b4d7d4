/*
 * Click handler on the done view. The debouncing base drops repeat taps until it resets, and each
 * accepted tap calls done on the activity to validate and submit.
 */
package co.brivedex.pilapet.Activities.ChangePassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoneClickListener extends DebouncingOnClickListener {
  final ChangePassword password;
  final ChangePassword_ViewBinding binding;

  DoneClickListener(ChangePassword_ViewBinding binding, ChangePassword password) {
    this.binding = binding;
    this.password = password;
  }

  @Override
  public void doClick(View p0) {
    password.done();
  }
}
