package co.brivedex.pilapet.Activities.ForgotPassword;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.c_2;

import co.brivedex.pilapet.R;

public class ForgotPassword_ViewBinding implements Unbinder {
  private ForgotPassword target;

  private View nextApplyView;

  public ForgotPassword_ViewBinding(final ForgotPassword target, View source) {
    this.target = target;

    View view;
    target.phoneText = c_2.c(source, R.id.phoneText, "field 'phoneText'", AppCompatEditText.class);
    // One view supplies both the nextApply field and its click handler.
    view = c_2.a(source, R.id.nextApply, "field 'nextApply' and method 'nextApply'");
    target.nextApply = c_2.a(view, R.id.nextApply, "field 'nextApply'", AppCompatButton.class);
    // Kept so unbind can detach the listener.
    nextApplyView = view;
    view.setOnClickListener(new NextApplyClickListener(this, target));
    target.progressBar = c_2.c(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void a() {
    ForgotPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneText = null;
    target.nextApply = null;
    target.progressBar = null;

    // Detaching the listener drops its reference to the activity.
    nextApplyView.setOnClickListener(null);
    nextApplyView = null;
  }
}
