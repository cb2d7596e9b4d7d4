/*
 * Registration step that collects a username and password, checks them in a fixed order and, when
 * all pass, saves them with SessionPrefs and opens the profile step. Only the first failing rule
 * is reported, as a toast. Touching any of the three fields makes all three focusable again.
 */
package co.brivedex.pilapet.Activities.RegisterPassword;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;

import java.util.Objects;

public class RegisterPassword extends BaseActivity {
    AppCompatEditText UsernameCreate;

    AppCompatEditText PasswordCreate;

    AppCompatEditText ConfirmPasswordCreate;

    public void Submit() {
        validateAndRegister();
    }

    /**
     * Rules in order: username non-empty, at least 3 characters and not matching Patterns.PHONE;
     * password non-empty and at least 6 characters; confirmation equal to the password. A username
     * "ab" stops at UsernameNotValid before the password is checked.
     */
    private void validateAndRegister() {
        // requireNonNull throws if getText returns null; the later branches call getText again
        // without the check.
        if (Objects.requireNonNull(UsernameCreate.getText()).length() == 0) {

            ToastUtils.show(this, getResources().getString(R.string.EmptyUsername), false);

        } else if (UsernameCreate.getText().length() < 3) {

            ToastUtils.show(this, getResources().getString(R.string.UsernameNotValid), false);

        } else if (isPhoneNumber(UsernameCreate.getText().toString())) {

            // Rejects usernames that read as phone numbers, e.g. "12345678".
            ToastUtils.show(this, getResources().getString(R.string.UsernameCharacter), false);
        } else if (Objects.requireNonNull(PasswordCreate.getText()).length() == 0) {

            ToastUtils.show(this, getResources().getString(R.string.EmptyPassword), false);

        } else if (PasswordCreate.getText().length() < 6) {

            ToastUtils.show(this, getResources().getString(R.string.PasswordNotValid), false);

        } else if (!Objects.requireNonNull(ConfirmPasswordCreate.getText()).toString().equals(PasswordCreate.getText().toString())) {

            ToastUtils.show(this, getResources().getString(R.string.ConfirmPasswordNotValid), false);

        } else {
            // The confirmation is saved as well, already known to equal the password.
            SessionPrefs.saveCredentials(
                    UsernameCreate.getText().toString(),
                    PasswordCreate.getText().toString(),
                    ConfirmPasswordCreate.getText().toString());
            ActivityNavigator.openRegisterProfile(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_password);
        ButterKnife.bind(this);
        setupFocusHandling();
    }

    private void setupFocusHandling() {
        attachTouchFocus(UsernameCreate);
        attachTouchFocus(PasswordCreate);
        attachTouchFocus(ConfirmPasswordCreate);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attachTouchFocus(AppCompatEditText editText) {
        // Returning false leaves the touch to the EditText's normal handling after focusability is
        // restored.
        editText.setOnTouchListener(((v, event) -> {

            UsernameCreate.setFocusable(true);
            UsernameCreate.setFocusableInTouchMode(true);
            PasswordCreate.setFocusable(true);
            PasswordCreate.setFocusableInTouchMode(true);
            ConfirmPasswordCreate.setFocusable(true);
            ConfirmPasswordCreate.setFocusableInTouchMode(true);
            return false;
        }));
    }

    private boolean isPhoneNumber(String number) {
        // Empty text never counts as a phone number.
        return !TextUtils.isEmpty(number) && Patterns.PHONE.matcher(number).matches();
    }
}
