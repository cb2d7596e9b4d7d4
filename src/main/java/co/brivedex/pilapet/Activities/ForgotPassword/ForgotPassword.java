/*
 * Collects a phone number, checks its shape locally, then asks the server for a verification code
 * through ForgotPasswordPresenter. On success it opens the submit-forgot-password screen with that
 * number. A click on nextApply, wired by the view binding, runs validatePhone and then
 * submitPhone, and the presenter's observer reports back through the ForgotPasswordView methods
 * here. The activity stays open behind the next screen and finishes when a PasswordChangedEvent is
 * posted.
 */
package co.brivedex.pilapet.Activities.ForgotPassword;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.PasswordChangedEvent;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class ForgotPassword extends BaseActivity implements ForgotPasswordView {

    Retrofit retrofit;
    /**
     * Set by dependency injection in onCreate, and it must be set before the presenter is built.
     */
    ApiService repository;

    AppCompatEditText phoneText;
    AppCompatButton nextApply;
    ProgressBar progressBar;
    private ForgotPasswordPresenter presenter;

    private void setupViews() {
        makeFocusableOnTouch(phoneText);
    }

    /**
     * Accepts only "09" plus nine characters (11) or "9" plus nine characters (10). Characters
     * are not checked for digits. Any other input shows a toast and returns false.
     */
    private boolean validatePhone() {
        String errorMessage;

        // Worked cases: "09123456789" (11 characters, starts with "09") passes, and "9123456789"
        // (10 characters, starts with "9") passes. "08123456789" has a valid length but matches
        // neither prefix rule, so it ends with PhoneNotValid.
        if (Objects.requireNonNull(phoneText.getText()).length() == 0) {
            errorMessage = getResources().getString(R.string.EmptyPhone);
        } else if (phoneText.getText().length() > 11 || phoneText.getText().length() < 10) {
            errorMessage = getResources().getString(R.string.PhoneNotValid);
        } else if (phoneText.getText().toString().startsWith("09") && phoneText.getText().length() == 11) {
            return true;
        } else if (phoneText.getText().toString().startsWith("9") && phoneText.getText().length() == 10) {
            return true;
        } else {
            errorMessage = getResources().getString(R.string.PhoneNotValid);
        }

        ToastUtils.show(this,errorMessage,false);
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void makeFocusableOnTouch(EditText editText) {

        // Focus is switched on at the first touch. Returning false leaves the event unconsumed, so
        // the EditText still processes the touch itself.
        editText.setOnTouchListener((view, motionEvent) -> {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            return false;
        });

    }

    @Override
    public void hideLoading() {
        // Re-enables input and restores the button after a request ends, whether it succeeded or
        // failed.
        phoneText.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        nextApply.setVisibility(View.VISIBLE);
    }


    @Override
    public void showError(String message){
        ToastUtils.show(this,message,false);
    }


    @Override
    public void showLoading() {
        phoneText.setEnabled(false);
        // INVISIBLE rather than GONE keeps the button's layout space, so the layout does not shift
        // while the progress bar shows.
        nextApply.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRequestError(String error) {
        // The error text is ignored, and the user sees a generic message.
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }


    @Override
    public void showMessage(String phone) {
        // Called only on a successful response, with the number that was submitted.
        ActivityNavigator.openSubmitForgotPassword(this, phone);
    }

    void nextApply() {


        // Invalid input has already been reported by a toast, so nothing is sent.
        if (validatePhone()){

            presenter.submitPhone(Objects.requireNonNull(phoneText.getText()).toString());

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        presenter = new ForgotPasswordPresenter(repository, this);
        setContentView(R.layout.activity_forgot_password);
        // Views are bound from the layout just set, so setupViews must follow.
        ButterKnife.bind(this);

        setupViews();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels an in-flight request so its observer does not update views of a destroyed
        // activity.
        presenter.dispose();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onForgotPasswordComplete(PasswordChangedEvent passwordChangedEvent) {
        // Closes this screen once the reset flow completes on a later screen.
        finish();
    }
}
