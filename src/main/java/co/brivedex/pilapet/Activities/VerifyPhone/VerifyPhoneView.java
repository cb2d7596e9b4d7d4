/*
 * Callbacks that the presenter, its observers and the timer use to drive the verification screen;
 * VerifyPhone implements them.
 */
package co.brivedex.pilapet.Activities.VerifyPhone;

public interface VerifyPhoneView {

    void showLoading();

    void showError(String message);

    void hideLoading();

    void hideResendProgress();

    void showResendProgress();

    void showResendButton();

    void showResendError(String message);

    void onVerified(String token);

    void updateCounter(long millisUntilFinished);

    void showCounter();


    void showMessage(String message);

}
