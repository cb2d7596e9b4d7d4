/*
 * Click handler for the Next button; after the base class filters rapid repeat clicks, it starts
 * code submission through the activity's Next method.
 */
package co.brivedex.pilapet.Activities.VerifyEmail;

import android.view.View;

class NextClickListener extends butterknife.internal.DebouncingOnClickListener {
  final VerifyEmail_ViewBinding binding;
  final VerifyEmail activity;

  NextClickListener(VerifyEmail_ViewBinding binding, VerifyEmail activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.Next();
  }
}
