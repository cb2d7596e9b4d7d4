/*
 * Binds the SubmitForgotPassword layout to the activity's fields and wires the apply button to
 * apply() through ApplyClickListener. ButterKnife.bind(activity) creates it from the activity's
 * content view. unbind() clears the assignments and the click listener, and may run only once.
 */
package co.brivedex.pilapet.Activities.SubmitForgotPassword;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SubmitForgotPassword_ViewBinding implements Unbinder {
  private SubmitForgotPassword target;

  /**
   * Kept so that unbind() can detach the click listener from the same view.
   */
  private View applyView;

  public SubmitForgotPassword_ViewBinding(SubmitForgotPassword target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", AppCompatEditText.class);
    target.newPasswordAgain = Utils.findRequiredViewAsType(source, R.id.newPasswordAgain, "field 'newPasswordAgain'", AppCompatEditText.class);
    target.confirmCode = Utils.findRequiredViewAsType(source, R.id.confirmCode, "field 'confirmCode'", AppCompatEditText.class);
    View view;
    // A single view serves as both the apply field and the click target.
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'apply'");
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", AppCompatButton.class);
    applyView = view;
    view.setOnClickListener(new ApplyClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SubmitForgotPassword target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.newPassword = null;
    target.newPasswordAgain = null;
    target.confirmCode = null;
    target.apply = null;
    target.progressBar = null;

    applyView.setOnClickListener(null);
    applyView = null;
  }
}
