/*
 * Activity where the user types the code sent to their phone. It builds a VerifyPhonePresenter and
 * binds its views with ButterKnife. Depending on the intent's hasTimer extra, it then either
 * starts the resend countdown or shows the resend link. Clicking next validates the code, fetches
 * the Firebase instance-ID token and has the presenter verify the phone stored in SessionPrefs.
 * The presenter, its observers and the timer call back into the VerifyPhoneView methods below to
 * toggle progress, counters and toasts.
 */
package co.brivedex.pilapet.Activities.VerifyPhone;

import android.annotation.SuppressLint;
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

public class VerifyPhone extends BaseActivity implements VerifyPhoneView {

    private VerifyPhonePresenter presenter;

    /**
     * Filled by the App component's inject call before the presenter is built from it.
     */
    ApiService authService;

    AppCompatEditText CodePhone;
    ProgressBar progressBar;
    AppCompatButton NextPhone;
    AppCompatTextView notSend;
    AppCompatTextView counterText;
    ProgressBar ResendProgressBar;

    Retrofit retrofit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getComponent().inject(this);

        // Must follow injection, since the presenter keeps authService as it is now; its
        // constructor also creates the countdown timer.
        presenter = new VerifyPhonePresenter(authService, this);

        setContentView(R.layout.activity_verify_phone);
        ButterKnife.bind(this);
        // setupTimer uses the bound CodePhone and counter views, so it has to follow
        // ButterKnife.bind.
        setupTimer();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight requests and the countdown so no callback reaches views of a destroyed
        // activity.
        presenter.dispose();
    }

    public void Next() {
        submitCode();
    }

    // submit code
    private void submitCode() {
        // Codes are checked by length only: empty shows EmptyCode, one to five characters such as
        // "12345" show CodeNotValid, six or more go on to verification.
        if (Objects.requireNonNull(CodePhone.getText()).length() == 0) {
            ToastUtils.show(this, getResources().getString(R.string.EmptyCode), false);
        } else if (CodePhone.getText().length() < 6) {
            ToastUtils.show(this, getResources().getString(R.string.CodeNotValid), false);
        } else {

            // The listener runs later, once the token task completes, and only then is the code
            // sent with that token.
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                // When task.isSuccessful() is false, no request is sent and only the anti-filter hint is
                // shown.
                if (task.isSuccessful()) {
                    String token = Objects.requireNonNull(task.getResult()).getToken();
                    presenter.verifyCode(SessionPrefs.getPhone(),
                            CodePhone.getText().toString(),
                            token
                    );
                } else {
                    ToastUtils.show(this, getResources().getString(R.string.turnOffAntiFilter), false);
                }
            });
        }
    }

    public void ResendCode() {
        presenter.resendCode();
    }

    private void setupTimer() {

        KeyboardUtils.showKeyboard(CodePhone);

        // The intent must carry extras or requireNonNull throws; a missing hasTimer key reads as
        // false, so the resend link shows at once.
        boolean hasTimer = Objects.requireNonNull(getIntent().getExtras()).getBoolean("hasTimer");
        if (hasTimer) {
            presenter.startTimer();
        } else {
            showResendButton();
        }
    }

    /**
     * handlers
     */
    @Override
    public void hideLoading() {
        // Undoes showLoading: re-enables the code field and brings the next button back in place
        // of the spinner.
        CodePhone.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        NextPhone.setVisibility(View.VISIBLE);

    }

    @Override
    public void showLoading() {
        CodePhone.setEnabled(false);
        NextPhone.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void onVerified(String token) {
        // The token is stored in SessionPrefs before the password registration screen is opened.
        SessionPrefs.setToken(token);
        ActivityNavigator.openRegisterPassword(this);
    }

    @Override
    public void showResendButton() {
        counterText.setVisibility(View.GONE);
        notSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResendError(String message) {
        ToastUtils.show(this, message, true);
        // Restarting the countdown hides the resend link again until the timer finishes.
        presenter.startTimer();
    }

    @Override
    public void hideResendProgress() {
        ResendProgressBar.setVisibility(View.GONE);
        notSend.setVisibility(View.VISIBLE);
        CodePhone.setEnabled(true);
        NextPhone.setEnabled(true);
    }

    @Override
    public void showResendProgress() {
        notSend.setVisibility(View.GONE);
        counterText.setVisibility(View.GONE);
        // While a resend runs, the code field and next button are disabled, so a verify and a
        // resend are not started together.
        CodePhone.setEnabled(false);
        NextPhone.setEnabled(false);
        ResendProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void updateCounter(long millisUntilFinished) {
        // Seconds are the remainder after whole minutes: 65000 ms gives 65 s minus 60 s, so min 1,
        // sec 5 and the text 01:05.
        long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
        long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

        counterText.setText(String.format("%02d:%02d", min, sec));
    }

    @Override
    public void showCounter() {
        notSend.setVisibility(View.GONE);
        counterText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling never runs; back always opens the
        // login screen.
        ActivityNavigator.openLogin(this);
    }

}
