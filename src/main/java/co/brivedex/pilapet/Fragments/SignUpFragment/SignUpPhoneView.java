/*
 * Callbacks that drive the phone sign-up screen; SignUpPhoneFragment implements them, and
 * onSignUpSuccess receives the submitted phone string.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

public interface SignUpPhoneView {
    void showMessage(String message);

    void showLoading();

    void showError(String message);

    void onSignUpSuccess(String email);

    void hideLoading();
}
