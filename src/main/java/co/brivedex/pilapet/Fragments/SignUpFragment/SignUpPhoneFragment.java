/*
 * Screen where a user enters a mobile number to register. A submit click runs isValidPhone, which
 * shows its own toast for each rejection, and only a passing number is handed unchanged to
 * PhoneSignUpPresenter. The presenter's observer then calls back into the loading, message, error
 * and success methods here. Injection happens in onCreate before the presenter is created, and
 * tearing down the view cancels the request before the views are unbound.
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

import retrofit2.Retrofit;

public class SignUpPhoneFragment extends Fragment implements SignUpPhoneView {
    private PhoneSignUpPresenter presenter;
    private Unbinder unbinder;

    AppCompatEditText PhoneSignUp;
    ProgressBar progressBar;
    AppCompatButton SubmitPhoneSignUp;
    ApiService repository;
    Retrofit retrofit;

    public SignUpPhoneFragment() {
    }

    private void attemptSubmit() {
        if (isValidPhone()) {
            // The text is sent as typed, so both the 09 form and the 9 form reach the server
            // unchanged; no toast is needed here because isValidPhone has already shown one on
            // rejection.
            presenter.requestSignUp(Objects.requireNonNull(PhoneSignUp.getText()).toString());
        }
    }

    private void focusInput() {
        KeyboardUtils.showKeyboard(PhoneSignUp);
    }

    // Accepts 10 or 11 characters starting with "09" or "9"
    private boolean isValidPhone() {
        // requireNonNull throws if the field has no Editable; an empty box gets the EmptyPhone
        // toast rather than PhoneNotValid.
        if (Objects.requireNonNull(PhoneSignUp.getText()).length() == 0) {
            ToastUtils.show(getActivity(), getResources().getString(R.string.EmptyPhone), false);
            return false;
        } else {
            // The length counts the raw text. "09123456789" (11) and "9123456789" (10) pass; the
            // prefix tests below tie each prefix to its length.
            if (PhoneSignUp.getText().length() > 11 || PhoneSignUp.getText().length() < 10) {
                ToastUtils.show(getActivity(), getResources().getString(R.string.PhoneNotValid), false);
                return false;
            } else {
                // Example: 0912345678 has ten characters, so it fails this test and also the next
                // one, since it has no leading 9, and is rejected. 91234567890 has eleven
                // characters and also fails both.
                if (PhoneSignUp.getText().toString().startsWith("09") && PhoneSignUp.getText().length() == 11)
                    return true;
                // Only the prefix and the length are checked; the remaining characters are not
                // examined.
                if (PhoneSignUp.getText().toString().startsWith("9") && PhoneSignUp.getText().length() == 10)
                    return true;
                else
                    ToastUtils.show(getActivity(), getResources().getString(R.string.PhoneNotValid), false);
            }
        }
        // Reached only after a prefix rejection, whose toast has already been shown.
        return false;
    }

    public void Submit() {
        attemptSubmit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sign_up_phone, container, false);
        // Binding fills PhoneSignUp, progressBar and SubmitPhoneSignUp and wires the submit click;
        // the Unbinder is kept for onDestroyView.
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
        PhoneSignUp.setEnabled(false);
        // INVISIBLE keeps the button's space in the layout while it cannot be tapped during the
        // request.
        SubmitPhoneSignUp.setVisibility(View.INVISIBLE);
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
        // Built after inject because the presenter keeps the repository reference it receives;
        // creating it earlier would give it null.
        presenter = new PhoneSignUpPresenter(repository, this);


    }

    @Override
    public void onSignUpSuccess(String phone) {
        SessionPrefs.setPhone(phone);
        ActivityNavigator.openVerifyPhone(getActivity(), true);


    }

    @Override
    public void hideLoading() {
        PhoneSignUp.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        SubmitPhoneSignUp.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind stops a late reply from calling hideLoading on views that are
        // already null.
        presenter.dispose();
        unbinder.unbind();
    }

}
