/*
 * Callbacks that the password-reset presenter and observer use to drive the screen's loading state
 * and messages.
 */
package co.brivedex.pilapet.Activities.SubmitForgotPassword;

public interface SubmitForgotPasswordView {
    void hideLoading();

    void showMessage(String message);

    void showLoading();

    void showError(String message);

    void onPasswordChanged();
}
