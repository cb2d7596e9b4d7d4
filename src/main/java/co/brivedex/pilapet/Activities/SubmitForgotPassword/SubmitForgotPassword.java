/*
 * Screen where the user sets a new password with a confirmation code for the mobile number passed
 * in the intent extras. The apply button runs local validation, and only a valid form goes to
 * SubmitForgotPasswordPresenter, which calls back through SubmitForgotPasswordView to toggle
 * loading and report the outcome. On success a PasswordChangedEvent is posted on the default
 * EventBus and the screen closes. onDestroy disposes the presenter so a pending request stops
 * calling this activity.
 */
package co.brivedex.pilapet.Activities.SubmitForgotPassword;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.PasswordChangedEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class SubmitForgotPassword extends BaseActivity implements SubmitForgotPasswordView {

    /**
     * The views and injected services are package-private so that the ViewBinding and
     * MembersInjector in this package can assign them.
     */
    AppCompatEditText newPassword;
    AppCompatEditText newPasswordAgain;
    AppCompatEditText confirmCode;
    AppCompatButton apply;
    ProgressBar progressBar;

    ApiService apiService;
    Retrofit retrofit;

    /**
     * This stays null when the intent carries no extras, and null is then submitted.
     */
    private String mobile;
    private SubmitForgotPasswordPresenter presenter;

    /**
     * The checks run in order and stop at the first failure with a toast. For example, a
     * 4-character password is rejected before the two entries are compared, and a code needs at
     * least 3 characters. Null Editable text returns silently with no message.
     */
    private void validateForm() {

        if (newPassword.getText() == null)
            return;

        if (newPasswordAgain.getText() == null)
            return;

        if (confirmCode.getText() == null)
            return;

        if (newPassword.getText().length() < 5) {
            ToastUtils.show(this, getResources().getString(R.string.PasswordNotValid), false);
            return;
        }

        if (!newPasswordAgain.getText().toString().equals(newPassword.getText().toString())) {
            ToastUtils.show(this, getResources().getString(R.string.passwordNotMatch), false);
            return;
        }

        if (confirmCode.getText().length() < 3) {
            ToastUtils.show(this, getResources().getString(R.string.confirmCodeError), false);
            return;
        }


        presenter.submit(mobile,
                newPassword.getText().toString(),
                newPasswordAgain.getText().toString(),
                confirmCode.getText().toString());
    }

    private void readMobileArgument() {
        if (getIntent().getExtras() != null)
            mobile = getIntent().getExtras().getString("mobile");
    }

    private void setupTouchListeners() {
        makeFocusableOnTouch(newPassword);
        makeFocusableOnTouch(newPasswordAgain);
        makeFocusableOnTouch(confirmCode);
    }

    /**
     * Makes the field focusable on touch and returns false, so the touch still reaches the
     * EditText's normal handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void makeFocusableOnTouch(EditText editText) {
        editText.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            return false;
        });
    }

    private void setFieldsEnabled(boolean enabled) {
        newPassword.setEnabled(enabled);
        newPasswordAgain.setEnabled(enabled);
        confirmCode.setEnabled(enabled);
    }

    @Override
    public void hideLoading() {
        setFieldsEnabled(true);
        progressBar.setVisibility(View.GONE);
        apply.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }

    void apply() {
        validateForm();
    }

    /**
     * Disables the fields and swaps the apply button for the progress bar. INVISIBLE keeps the
     * button's layout space, while hideLoading removes the progress bar with GONE.
     */
    @Override
    public void showLoading() {
        setFieldsEnabled(false);
        apply.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Every failure shows the same generic onError string.
     */
    @Override
    public void showError(String message) {
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void onPasswordChanged() {
        EventBus.getDefault().post(new PasswordChangedEvent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        // Injection must come before the presenter, which captures apiService. Views are bound
        // only after setContentView and must be bound before setupTouchListeners uses them.
        presenter = new SubmitForgotPasswordPresenter(apiService, this);
        readMobileArgument();
        setContentView(R.layout.activity_submit_forgot_password);
        ButterKnife.bind(this);
        setupTouchListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }
}
