/*
 * Callbacks through which the presenter and its observer drive the screen's loading and messages.
 */
package co.brivedex.pilapet.Activities.ChangePassword;

public interface ChangePasswordView {

    void hideLoading();

    void showError(String message);

    void showLoading();

    void showGenericError(String error);


    void showSuccess(String message);
}
