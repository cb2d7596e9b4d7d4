/*
 * Binds a LoginFragment to its inflated layout. The constructor looks up each view by id, casts it
 * into the fragment's fields and attaches click listeners that call back into the fragment. It
 * keeps its own references to the three clickable views, so unbind can detach their listeners
 * after the fragment's fields have been nulled.
 */
package co.brivedex.pilapet.Fragments.LoginFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View nextFragmentView;

  private View SubmitLoginView;

  private View forgotPasswordView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.UsernameLogin = Utils.findRequiredViewAsType(source, R.id.UsernameLogin, "field 'UsernameLogin'", AppCompatEditText.class);
    target.PasswordLogin = Utils.findRequiredViewAsType(source, R.id.PasswordLogin, "field 'PasswordLogin'", AppCompatEditText.class);
    // The description string goes into the exception thrown when the id is missing; castView then
    // checks the view's type.
    view = Utils.findRequiredView(source, R.id.nextFragment, "field 'nextFragment' and method 'NextFragment'");
    target.nextFragment = Utils.castView(view, R.id.nextFragment, "field 'nextFragment'", AppCompatTextView.class);
    nextFragmentView = view;
    view.setOnClickListener(new NextFragmentClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.SubmitLogin, "field 'SubmitLogin' and method 'Login'");
    target.SubmitLogin = Utils.castView(view, R.id.SubmitLogin, "field 'SubmitLogin'", AppCompatButton.class);
    SubmitLoginView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    // The fragment has no field for the forgot-password view, so only the listener is attached and
    // the view is held here.
    view = Utils.findRequiredView(source, R.id.forgotPassword, "method 'forgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new ForgotPasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.UsernameLogin = null;
    target.PasswordLogin = null;
    target.nextFragment = null;
    target.progressBar = null;
    target.SubmitLogin = null;

    nextFragmentView.setOnClickListener(null);
    nextFragmentView = null;
    SubmitLoginView.setOnClickListener(null);
    SubmitLoginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
