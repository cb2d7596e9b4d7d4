/*
 * Connects the inflated layout to VerifyEmail. The constructor finds each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners for Next, resend and
 * back. The three clickable views are kept so unbind can detach their listeners, and unbind also
 * clears the activity's view fields.
 */
package co.brivedex.pilapet.Activities.VerifyEmail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class VerifyEmail_ViewBinding implements Unbinder {
  private VerifyEmail target;

  private View nextView;
  private View resendView;
  private View backView;

  public VerifyEmail_ViewBinding(final VerifyEmail target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has the wrong type, and the
    // description string names the field in that error.
    target.CodeEmail = Utils.findRequiredViewAsType(source, R.id.CodeEmail, "field 'CodeEmail'", AppCompatEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.NextEmail, "field 'NextEmail' and method 'Next'");
    target.NextEmail = Utils.castView(view, R.id.NextEmail, "field 'NextEmail'", AppCompatButton.class);
    nextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.notSend, "field 'notSend' and method 'ResendCode'");
    target.notSend = Utils.castView(view, R.id.notSend, "field 'notSend'", AppCompatTextView.class);
    resendView = view;
    view.setOnClickListener(new ResendClickListener(this, target));
    target.counterText = Utils.findRequiredViewAsType(source, R.id.counterText, "field 'counterText'", AppCompatTextView.class);
    target.ResendProgressBar = Utils.findRequiredViewAsType(source, R.id.ResendProgressBar, "field 'ResendProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.BackEmail, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    VerifyEmail target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CodeEmail = null;
    target.progressBar = null;
    target.NextEmail = null;
    target.notSend = null;
    target.counterText = null;
    target.ResendProgressBar = null;

    // Removing the listeners drops their references to this binding and to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
