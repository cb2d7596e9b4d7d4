/*
 * Binds RegisterPassword's three text fields and attaches a debounced listener calling Submit to
 * the submit view, which the activity does not hold as a field. unbind clears the fields and the
 * listener once; calling it again throws IllegalStateException.
 */
package co.brivedex.pilapet.Activities.RegisterPassword;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class RegisterPassword_ViewBinding implements Unbinder {
  private RegisterPassword target;

  private View submitView;

  public RegisterPassword_ViewBinding(final RegisterPassword target, View source) {
    this.target = target;

    View view;
    target.UsernameCreate = Utils.findRequiredViewAsType(source, R.id.UsernameCreate, "field 'UsernameCreate'", AppCompatEditText.class);
    target.PasswordCreate = Utils.findRequiredViewAsType(source, R.id.PasswordCreate, "field 'PasswordCreate'", AppCompatEditText.class);
    target.ConfirmPasswordCreate = Utils.findRequiredViewAsType(source, R.id.ConfirmPasswordCreate, "field 'ConfirmPasswordCreate'", AppCompatEditText.class);
    // Looked up only to attach the listener; the description string names the method in the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.submit, "method 'Submit'");
    submitView = view;
    view.setOnClickListener(new RegisterPasswordSubmitListener(this, target));
  }

  @Override
  public void unbind() {
    RegisterPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat unbind throw.
    this.target = null;

    target.UsernameCreate = null;
    target.PasswordCreate = null;
    target.ConfirmPasswordCreate = null;



    this.submitView.setOnClickListener(null);
    this.submitView = null;
  }
}
