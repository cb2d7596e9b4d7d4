/*
 * Login screen: the user enters a username, e-mail or phone number and a password, and submit
 * validates the form, fetches the Firebase instance token and asks LoginPresenter to log in by the
 * detected kind of identifier. The presenter's observers call back through LoginView to toggle
 * loading, show messages or, on success, save the token and open the main screen. onCreate injects
 * the ApiService, onViewCreated builds the presenter from it, and onDestroyView cancels pending
 * requests before unbinding the views.
 */
package co.brivedex.pilapet.Fragments.LoginFragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Activities.Login.Login;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Objects;
import java.util.regex.Pattern;

import retrofit2.Retrofit;

public class LoginFragment extends Fragment implements LoginView {

    /**
     * Set by injection from onCreate and passed to LoginPresenter in onViewCreated.
     */
    ApiService repository;
    Retrofit retrofit;
    /**
     * Whole-string e-mail check: 1 to 256 local-part characters, an @, a domain label starting
     * with a letter or digit, then at least one dot-separated label; a value with an @ but no dot
     * after it fails and is sent as a username.
     */
    private final Pattern emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
    );

    private LoginPresenter presenter;

    AppCompatEditText UsernameLogin;

    AppCompatEditText PasswordLogin;

    AppCompatTextView nextFragment;

    ProgressBar progressBar;

    AppCompatButton SubmitLogin;
    private Unbinder unbinder;


    void Login() {
        attemptLogin();

    }

    /**
     * Called from the sign-up text's listener; requireNonNull throws if the fragment is detached,
     * and the cast assumes the host is the Login activity.
     */
    void NextFragment() {
        ((Login) Objects.requireNonNull(getActivity())).showSignUpFragment();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        // Fills the view fields and click listeners; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void hideLoading() {
        UsernameLogin.setEnabled(true);
        PasswordLogin.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        SubmitLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreate has already run, so the injected repository is in place when the presenter is
        // built; a fresh presenter per view also replaces the one disposed in onDestroyView.
        presenter = new LoginPresenter(repository, this);
        setupViews();
    }

    @Override
    public void showMessage(final String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    @Override
    public void showLoading() {
        UsernameLogin.setEnabled(false);
        PasswordLogin.setEnabled(false);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the progress bar shows.
        SubmitLogin.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
    }

    /**
     * Checks run in order and stop at the first failure: empty username, username under 3
     * characters, empty password, password under 5 characters. For example username "ab" shows
     * loginNotValid even when the password is empty; only a form passing all four reaches the
     * token fetch.
     */
    private void attemptLogin() {

        if (Objects.requireNonNull(UsernameLogin.getText()).length() == 0) {
            ToastUtils.show(getActivity(), getResources().getString(R.string.EmptyUsername), false);
        } else if (UsernameLogin.getText().length() < 3) {
            ToastUtils.show(getActivity(), getResources().getString(R.string.loginNotValid), false);

        } else if (Objects.requireNonNull(PasswordLogin.getText()).length() == 0) {
            ToastUtils.show(getActivity(), getResources().getString(R.string.EmptyPassword), false);
        } else if (PasswordLogin.getText().length() < 5) {
            ToastUtils.show(getActivity(), getResources().getString(R.string.PasswordNotValid), false);
        } else {
            // Fetch the push token first, then log in by phone, e-mail or username
            if (isPhone(UsernameLogin.getText().toString())) {
                // Phone is tested before e-mail, so an all-digit entry such as 12345 goes to
                // loginWithPhone; the token fetch completes asynchronously.
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(result -> {
                    // The token may arrive after onDestroyView, when the bound fields are null and
                    // the presenter disposed; a null view drops the result.
                    if (getView() == null) return;
                    if (result.isSuccessful()) {
                        String token = Objects.requireNonNull(result.getResult()).getToken();
                        // The fields are read when the token arrives, not when the button was
                        // pressed, so edits made in between are what get sent.
                        presenter.loginWithPhone(UsernameLogin.getText().toString(), PasswordLogin.getText().toString(), token);
                    } else {
                        ToastUtils.show(getActivity(), getResources().getString(R.string.turnOffAntiFilter), false);
                    }
                });


            } else if (isEmail(UsernameLogin.getText().toString())) {

                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(result -> {
                    if (getView() == null) return;
                    if (result.isSuccessful()) {
                        String token = Objects.requireNonNull(result.getResult()).getToken();
                        presenter.loginWithEmail(UsernameLogin.getText().toString(), PasswordLogin.getText().toString(), token);
                    } else {
                        ToastUtils.show(getActivity(), getResources().getString(R.string.turnOffAntiFilter), false);
                    }
                });

            } else {
                // Anything that is neither a phone number nor a matching e-mail is sent as a
                // username.
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(result -> {
                    if (getView() == null) return;
                    if (result.isSuccessful()) {
                        String token = Objects.requireNonNull(result.getResult()).getToken();
                        presenter.loginWithUsername(UsernameLogin.getText().toString(), PasswordLogin.getText().toString(), token);
                    } else {
                        ToastUtils.show(getActivity(), getResources().getString(R.string.turnOffAntiFilter), false);
                    }
                });


            }

        }
    }

    private void setupViews() {
        PasswordLogin.setTypeface(Typeface.DEFAULT);
        PasswordLogin.setTransformationMethod(new PasswordTransformationMethod());
        enableFocusOnTouch(UsernameLogin);
        enableFocusOnTouch(PasswordLogin);

        // The sign-up prompt is two resource strings joined: the first in normal style, the second
        // bold and 1.3 times the text size.
        SpannableString str1 = new SpannableString(getResources().getString(R.string.FirstSignUpLogin));
        str1.setSpan(new StyleSpan(Typeface.NORMAL), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString str2 = new SpannableString(getResources().getString(R.string.SecondSignUpLogin));
        str2.setSpan(new StyleSpan(Typeface.BOLD), 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str2.setSpan(new RelativeSizeSpan(1.3f), 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(str1);
        builder.append(str2);
        nextFragment.setText(builder);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void enableFocusOnTouch(AppCompatEditText appCompatEditText) {
        // Any touch on either field makes both fields focusable; returning false lets the touch
        // continue to the field's own handling.
        appCompatEditText.setOnTouchListener((view, motionEvent) -> {
            UsernameLogin.setFocusable(true);
            UsernameLogin.setFocusableInTouchMode(true);
            PasswordLogin.setFocusable(true);
            PasswordLogin.setFocusableInTouchMode(true);
            return false;
        });
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLoginSuccess(String token) {
        SessionPrefs.setToken(token);
        ActivityNavigator.openMain(getActivity());
    }

    private boolean isEmail(String s) {
        return emailPattern.matcher(s).matches();
    }

    private boolean isPhone(String phone) {
        // Empty input is rejected before matching; otherwise Android's Patterns.PHONE must match
        // the whole string.
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }

    void forgotPassword() {
        ActivityNavigator.openForgotPassword(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first cancels any running login, so no observer calls hideLoading on fields
        // that unbind is about to clear.
        presenter.dispose();
        unbinder.unbind();
    }


}
