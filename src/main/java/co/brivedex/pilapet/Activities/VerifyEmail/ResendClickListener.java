/*
 * Click handler for the resend text; after the base class filters rapid repeat clicks, it asks the
 * activity to request a new code.
 */
package co.brivedex.pilapet.Activities.VerifyEmail;

import android.view.View;

class ResendClickListener extends butterknife.internal.DebouncingOnClickListener {
  final VerifyEmail_ViewBinding binding;
  final VerifyEmail activity;

  ResendClickListener(VerifyEmail_ViewBinding binding, VerifyEmail activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.ResendCode();
  }
}
