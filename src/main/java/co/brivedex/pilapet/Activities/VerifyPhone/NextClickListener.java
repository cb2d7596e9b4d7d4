/*
 * Click handler for the next button: a debounced click calls VerifyPhone.Next, which checks the
 * entered code and starts verification.
 */
package co.brivedex.pilapet.Activities.VerifyPhone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener
{
  final VerifyPhone_ViewBinding binding;

  final VerifyPhone phone;

  NextClickListener(VerifyPhone_ViewBinding binding, VerifyPhone photographer)
  {
    this.binding = binding;

    this.phone = photographer;
  }

  @Override
  public void doClick(View paramView)
  {
    this.phone.Next();
  }
}
