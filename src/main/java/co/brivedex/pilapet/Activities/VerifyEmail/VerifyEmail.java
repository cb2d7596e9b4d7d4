/*
 * Screen where the user enters the emailed verification code. Taps reach it through the bound
 * click listeners, and it checks the input before calling the presenter. The presenter's observers
 * and timer call back through VerifyEmailView to toggle progress, the resend controls and the
 * countdown. A successful verification stores the token and moves on to password registration.
 */
package co.brivedex.pilapet.Activities.VerifyEmail;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Core.KeyboardUtils;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class VerifyEmail extends BaseActivity implements VerifyEmailView {

    AppCompatEditText CodeEmail;
    ProgressBar progressBar;
    AppCompatButton NextEmail;
    AppCompatTextView notSend;
    AppCompatTextView counterText;
    ProgressBar ResendProgressBar;

    Retrofit retrofit;
    ApiService apiService;

    private VerifyEmailPresenter presenter;

    /**
     * Checks the entered code and sends it for verification
     * together with the device's Firebase token.
     */
    public void Next() {

        submitCode();

    }

    /**
     * Picks one of three cases by length. An empty field shows EmptyCode, and 1 to 5 characters
     * (for example "1234") shows CodeNotValid. Six or more characters fetch the Firebase instance
     * token and then verify. getText must not be null, or requireNonNull throws.
     */
    private void submitCode() {

        Resources resources = null;

        if (Objects.requireNonNull(CodeEmail.getText()).length() == 0) {

            resources = getResources();
            ToastUtils.show(this, resources.getString(R.string.EmptyCode), false);

        } else if (!(CodeEmail.getText().length() < 6)) {

            // Verification waits for the token to arrive asynchronously; if fetching it fails, no
            // request is sent and the turnOffAntiFilter message is shown instead.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            String token = Objects.requireNonNull(task.getResult()).getToken();

                            // The email comes from SessionPrefs, not from this screen, so it must
                            // be stored before this activity opens.
                            presenter.verifyCode(SessionPrefs.getEmail(), CodeEmail.getText().toString(), token);

                        } else
                            ToastUtils.show(this, getResources().getString(R.string.turnOffAntiFilter), false);
                    });

        } else {

            resources = getResources();
            ToastUtils.show(this, resources.getString(R.string.CodeNotValid), false);


        }


    }


    private void initViews() {

        KeyboardUtils.showKeyboard(CodeEmail);

        // The starting intent must carry extras, or requireNonNull throws. A true hasTimer starts
        // the countdown, and a false or missing value shows the resend option at once.
        if (
                Objects.requireNonNull(getIntent().getExtras()).getBoolean("hasTimer")
        ) {
            presenter.startTimer();
        } else {
            showResendButton();
        }

    }


    //  When user click the resend code it shows a progressbar

    public void ResendCode() {
        presenter.resendCode();
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }

    @Override
    public void showProgress() {
        CodeEmail.setEnabled(false);
        NextEmail.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        NextEmail.setVisibility(View.VISIBLE);
        CodeEmail.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void onVerified(String token) {
        SessionPrefs.setToken(token);
        ActivityNavigator.openRegisterPassword(this);
    }

    /**
     * During a resend, both the countdown and the resend text disappear, and code entry and Next
     * are disabled so a verify cannot overlap it.
     */
    @Override
    public void showResendProgress() {
        counterText.setVisibility(View.GONE);
        notSend.setVisibility(View.GONE);
        CodeEmail.setEnabled(false);
        NextEmail.setEnabled(false);
        ResendProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Brings back the resend text. On success, onResendSent is called next and starts the timer,
     * which hides the text again behind the countdown.
     */
    @Override
    public void hideResendProgress() {
        ResendProgressBar.setVisibility(View.GONE);
        notSend.setVisibility(View.VISIBLE);
        CodeEmail.setEnabled(true);
        NextEmail.setEnabled(true);
    }

    @Override
    public void onResendSent(String message) {
        ToastUtils.show(this, message, true);
        presenter.startTimer();
    }

    /**
     * Formats minutes and leftover seconds. For example, 75000 ms gives 1 minute and 75 - 60 = 15
     * seconds, shown as "01:15". The 60-second timer starts near "01:00".
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void updateCounter(long millisUntilFinished) {
        counterText.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
    }


    /**
     * Back, whether from the system or from the on-screen control, opens the login screen instead
     * of the default behavior.
     */
    @Override
    public
    void onBackPressed() {
        ActivityNavigator.openLogin(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        // The presenter keeps the apiService it receives, so injection must run first.
        presenter = new VerifyEmailPresenter(apiService, this);
        setContentView(R.layout.activity_verify_email);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any pending verify or resend request, so its observer does not update
        // a destroyed screen.
        presenter.dispose();
    }

    @Override
    public void showResendButton() {
        counterText.setVisibility(View.GONE);
        notSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideResendButton() {
        notSend.setVisibility(View.GONE);
        counterText.setVisibility(View.VISIBLE);
    }
}
