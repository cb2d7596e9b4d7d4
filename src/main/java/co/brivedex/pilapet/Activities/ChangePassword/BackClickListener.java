/*
 * Click handler that ChangePassword_ViewBinding attaches to the back view. The debouncing base
 * drops repeat taps until it resets, and each accepted tap runs the activity's back handling.
 */
package co.brivedex.pilapet.Activities.ChangePassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final ChangePassword password;
  final ChangePassword_ViewBinding binding;

  BackClickListener(ChangePassword_ViewBinding binding, ChangePassword password) {
    this.binding = binding;
    this.password = password;
  }

  @Override
  public void doClick(View p0) {
    password.onBackPressed();
  }
}
