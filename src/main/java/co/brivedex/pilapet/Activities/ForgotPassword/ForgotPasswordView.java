/*
 * Callbacks the presenter and observer use to drive the forgot-password screen.
 */
package co.brivedex.pilapet.Activities.ForgotPassword;

public interface ForgotPasswordView {

    void hideLoading();

    void showError(String message);

    void showLoading();

    void showRequestError(String error);

    void showMessage(String message);
}
