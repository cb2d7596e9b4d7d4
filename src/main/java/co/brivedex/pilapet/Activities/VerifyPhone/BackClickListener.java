/*
 * Click handler for the back view: a debounced click calls the activity's onBackPressed, which
 * opens the login screen.
 */
package co.brivedex.pilapet.Activities.VerifyPhone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener
{
  final VerifyPhone_ViewBinding binding;

  final VerifyPhone phone;

  BackClickListener(VerifyPhone_ViewBinding binding, VerifyPhone photographer)
  {
    this.binding = binding;
    this.phone = photographer;
  }

  @Override
  public void doClick(View paramView)
  {
    this.phone.onBackPressed();
  }
}
