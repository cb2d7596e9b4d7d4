/*
 * Screen where a user enters an email address to register. A submit click arrives through the
 * ButterKnife binding, and the text is checked for emptiness and then against emailPattern. Only a
 * matching address goes to EmailSignUpPresenter, which calls back into the loading, message, error
 * and success methods here. Dependencies are injected in onCreate before the presenter is built,
 * and when the view is torn down the pending request is cancelled before the bound views are
 * cleared.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Core.KeyboardUtils;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import java.util.Objects;
import java.util.regex.Pattern;

import retrofit2.Retrofit;

public class SignUpEmailFragment extends Fragment implements SignUpEmailView {
    private EmailSignUpPresenter presenter;
    private final Pattern emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    private Unbinder unbinder;

    AppCompatEditText EmailSignUp;
    ProgressBar progressBar;
    AppCompatButton SubmitEmailSignUp;
    ApiService repository;
    Retrofit retrofit;

    public SignUpEmailFragment() {
    }

    private void attemptSubmit() {
        // requireNonNull throws if the field has no Editable. Only an empty box gets the
        // EmptyEmail toast; text made only of spaces falls through to the pattern, which rejects
        // it because a space is not allowed.
        if (Objects.requireNonNull(EmailSignUp.getText()).length() == 0) {
            ToastUtils.show(getContext(), getResources().getString(R.string.EmptyEmail), false);
        } else if (isValidEmail(EmailSignUp.getText().toString()))
            presenter.requestSignUp(EmailSignUp.getText().toString());
        else {
            ToastUtils.show(getContext(), getResources().getString(R.string.EmailNotValid), false);
        }
    }

    private void focusInput() {
        KeyboardUtils.showKeyboard(EmailSignUp);
    }

    public void Submit() {
        attemptSubmit();
    }

    private boolean isValidEmail(String email) {
        return emailPattern.matcher(email).matches();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sign_up_email, container, false);
        // Binding fills EmailSignUp, progressBar and SubmitEmailSignUp and wires the submit click;
        // the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        focusInput();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    @Override
    public void showLoading() {
        EmailSignUp.setEnabled(false);
        SubmitEmailSignUp.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // Shows the fixed onError text; the incoming message is not displayed.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication())
                .getComponent()
                .inject(this);
        // This must come after inject, because the presenter captures repository when it is
        // constructed; building it earlier would give it a null service.
        presenter = new EmailSignUpPresenter(repository, this);
    }

    @Override
    public void onSignUpSuccess(String email) {
        SessionPrefs.setEmail(email);
        ActivityNavigator.openVerifyEmail(getActivity(), true);
    }

    @Override
    public void hideLoading() {
        EmailSignUp.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        SubmitEmailSignUp.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first stops a late reply from calling hideLoading on views that unbind has
        // already set to null.
        presenter.dispose();
        unbinder.unbind();
    }

}
