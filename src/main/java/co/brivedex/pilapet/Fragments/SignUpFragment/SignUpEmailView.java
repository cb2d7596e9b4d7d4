/*
 * Callbacks that EmailSignUpPresenter and EmailSignUpObserver use to drive the email sign-up
 * screen; SignUpEmailFragment implements them.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

public interface SignUpEmailView {
    void showMessage(String message);

    void showLoading();

    void showError(String message);

    void onSignUpSuccess(String email);

    void hideLoading();
}
