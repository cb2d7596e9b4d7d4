/*
 * Click handler for the back control; after the base class filters rapid repeat clicks, it calls
 * the activity's onBackPressed, which opens login.
 */
package co.brivedex.pilapet.Activities.VerifyEmail;

import android.view.View;

class BackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final VerifyEmail_ViewBinding binding;
  final VerifyEmail activity;

  BackClickListener(VerifyEmail_ViewBinding binding, VerifyEmail activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackPressed();
  }
}
