/*
 * Callbacks LoginPresenter and its observers use to drive the login screen's UI.
 */
package co.brivedex.pilapet.Fragments.LoginFragment;

public interface LoginView {

    void showMessage(final String message);

    void showError(final String error);

    void showLoading();

    void hideLoading();

    void onLoginSuccess(String token);

}
