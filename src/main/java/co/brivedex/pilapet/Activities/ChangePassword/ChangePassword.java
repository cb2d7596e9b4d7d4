/*
 * Screen where a signed-in user changes their password. onCreate injects the ApiService, builds a
 * ChangePasswordPresenter around it, inflates and binds the layout, then masks the three inputs. A
 * tap on done runs local checks and passes the texts to the presenter. The presenter calls back
 * through the ChangePasswordView methods to toggle loading, report errors, or finish on success.
 * onDestroy disposes the presenter so a reply that arrives later is not delivered to the closed
 * screen.
 */
package co.brivedex.pilapet.Activities.ChangePassword;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import retrofit2.Retrofit;

public class ChangePassword extends AppCompatActivity implements ChangePasswordView {

    AppCompatTextView done;
    ProgressBar progressBar;
    AppCompatEditText currentPassword;
    AppCompatEditText newPassword;
    AppCompatEditText newPasswordAgain;

    /**
     * Injected in onCreate before the presenter is built. The presenter keeps this reference, so
     * it must be set first.
     */
    ApiService repository;

    Retrofit apiService;


    private ChangePasswordPresenter presenter;

    /**
     * Checks run in order and stop at the first failure, so at most one toast shows, and a null
     * text quits silently. The current and new passwords each need at least 5 characters: "abcd"
     * is rejected and "abcde" passes. The repeat field has no length check of its own, but it must
     * equal the new password, so it ends up the same length.
     */
    private void validateAndSubmit() {
        if(currentPassword.getText()==null){
            return;
        }
        if(newPassword.getText()==null){
            return;
        }
        if( newPasswordAgain.getText()==null){
            return;
        }

        if (currentPassword.getText().length() < 5) {
            ToastUtils.show(this,
                    getResources().getString(R.string.PasswordNotValid),
                    false);
            return;
        }

        if (newPassword.getText().length() < 5) {
            ToastUtils.show(this,
                    getResources().getString(R.string.PasswordNotValid),
                    false);
            return;
        }

        //check if  password and re-password is ok
        if (!newPasswordAgain.getText().toString().equals(newPassword.getText().toString())) {
            ToastUtils.show(this,
                    getResources().getString(R.string.passwordNotMatch),
                    false);
            return;
        }

        //all verification checked!
        //let's submit data to server
        presenter.submitPasswordChange(currentPassword.getText().toString(),
                newPassword.getText().toString(),
                newPasswordAgain.getText().toString());
    }

    /**
     * Each field gets the default typeface and its own PasswordTransformationMethod, which shows
     * dots in place of the typed characters while getText still returns the real text.
     */
    private void maskPasswordFields() {
        currentPassword.setTypeface(Typeface.DEFAULT);
        currentPassword.setTransformationMethod(new PasswordTransformationMethod());

        newPassword.setTypeface(Typeface.DEFAULT);
        newPassword.setTransformationMethod(new PasswordTransformationMethod());

        newPasswordAgain.setTypeface(Typeface.DEFAULT);
        newPasswordAgain.setTransformationMethod(new PasswordTransformationMethod());

    }

    /**
     * Reverses showLoading: the inputs become editable again and done replaces the progress bar.
     */
    @Override
    public void hideLoading() {
        currentPassword.setEnabled(true);
        newPassword.setEnabled(true);
        newPasswordAgain.setEnabled(true);


        progressBar.setVisibility(View.GONE);
        done.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(this,
                error,
                false);
    }

    @Override
    public void showLoading() {
        // Disabling the inputs keeps the texts from changing while a request runs. Done becomes
        // INVISIBLE rather than GONE, so its space is kept and the layout does not shift.
        currentPassword.setEnabled(false);
        newPassword.setEnabled(false);
        newPasswordAgain.setEnabled(false);

        done.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGenericError(String error) {
        // The passed text is not shown; a fixed onError string from resources is used instead.
        ToastUtils.show(this,
                getResources().getString(R.string.onError),
                false);
    }

    @Override
    public void showSuccess(String message) {
        ToastUtils.show(this,
                message,
                false);
        // On success the activity ends, right after the message is shown.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Package-private so that DoneClickListener can call it when done is tapped.
     */
    void done() {
        validateAndSubmit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //inject dependencies by dagger
        ((App) getApplication()).getComponent().inject(this);

        // Built only after injection, because the constructor captures repository as it is at this
        // moment.
        presenter = new ChangePasswordPresenter(repository, this);

        setContentView(R.layout.activity_change_password);
        // Binding needs the inflated layout, so it must follow setContentView. maskPasswordFields
        // relies on the bound fields, which are null before this line.
        ButterKnife.bind(this);

        //mask the password
        maskPasswordFields();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing cancels a pending updatePassword call, so ChangePasswordObserver no longer
        // reaches the views of a destroyed activity.
        presenter.dispose();
    }
}
