/*
 * Connects ChangePassword to its layout. The constructor looks up each required view by id and
 * assigns it to the activity's fields, then attaches DoneClickListener to done and
 * BackClickListener to back. unbind undoes this by dropping the field references and the
 * listeners, and it can succeed only once per binding.
 */
package co.brivedex.pilapet.Activities.ChangePassword;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  private View doneView;
  private View backView;

  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'done'");
    // castView checks the type, so a done view that is not an AppCompatTextView fails here.
    target.done = Utils.castView(view, R.id.done, "field 'done'", AppCompatTextView.class);
    doneView = view;
    view.setOnClickListener(new DoneClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.currentPassword, "field 'currentPassword'", AppCompatEditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", AppCompatEditText.class);
    target.newPasswordAgain = Utils.findRequiredViewAsType(source, R.id.newPasswordAgain, "field 'newPasswordAgain'", AppCompatEditText.class);
    // The back view is kept only so that its listener can be removed later; the activity has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChangePassword target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.done = null;
    target.progressBar = null;
    target.currentPassword = null;
    target.newPassword = null;
    target.newPasswordAgain = null;

    // Removing the listeners stops the views from holding the activity through them.
    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
