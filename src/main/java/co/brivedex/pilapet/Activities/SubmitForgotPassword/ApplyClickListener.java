/*
 * Forwards a click on the apply button to SubmitForgotPassword.apply(), which validates the form
 * and only then submits it.
 */
package co.brivedex.pilapet.Activities.SubmitForgotPassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
  final SubmitForgotPassword_ViewBinding binding;

  final SubmitForgotPassword activity;

  ApplyClickListener(SubmitForgotPassword_ViewBinding binding, SubmitForgotPassword activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls this, then ignores further clicks until a runnable it posts to
   * the main thread has run.
   */
  @Override
  public void doClick(View p0) {
    activity.apply();
  }
}
