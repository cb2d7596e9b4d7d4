/*
 * Click handler for the resend view: a debounced click calls VerifyPhone.ResendCode, which asks
 * the presenter to request a new code.
 */
package co.brivedex.pilapet.Activities.VerifyPhone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResendClickListener extends DebouncingOnClickListener
{
  final VerifyPhone_ViewBinding binding;

  final VerifyPhone phone;

  ResendClickListener(VerifyPhone_ViewBinding binding, VerifyPhone photographer)
  {
    this.binding = binding;
    this.phone = photographer;
  }

  @Override
  public void doClick(View paramView)
  {
    this.phone.ResendCode();
  }
}
