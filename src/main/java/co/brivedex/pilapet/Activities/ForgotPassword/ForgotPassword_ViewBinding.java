/*
 * Binds the phone field, submit button and progress bar of ForgotPassword, and routes submit
 * clicks to its nextApply method. unbind clears the fields and detaches the click listener, which
 * is why the button is also kept in nextApplyView.
 */
package co.brivedex.pilapet.Activities.ForgotPassword;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ForgotPassword_ViewBinding implements Unbinder {
  private ForgotPassword target;

  private View nextApplyView;

  public ForgotPassword_ViewBinding(final ForgotPassword target, View source) {
    this.target = target;

    View view;
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", AppCompatEditText.class);
    // Looked up as a plain view first because it serves both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.nextApply, "field 'nextApply' and method 'nextApply'");
    target.nextApply = Utils.castView(view, R.id.nextApply, "field 'nextApply'", AppCompatButton.class);
    nextApplyView = view;
    view.setOnClickListener(new NextApplyClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ForgotPassword target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneText = null;
    target.nextApply = null;
    target.progressBar = null;

    // Removing the listener drops its reference to the activity.
    nextApplyView.setOnClickListener(null);
    nextApplyView = null;
  }
}
