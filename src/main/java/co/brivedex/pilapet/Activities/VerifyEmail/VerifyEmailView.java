/*
 * Callbacks that the presenter, its observers and the timer use to drive the screen: progress and
 * resend states, messages, countdown text and the verified token.
 */
package co.brivedex.pilapet.Activities.VerifyEmail;

public interface VerifyEmailView {
    void showMessage(String message);

    void showProgress();

    void hideProgress();

    void showError(String message);

    void onVerified(String token);

    void showResendProgress();

    void hideResendProgress();

    void onResendSent(String message);

    void updateCounter(long millisUntilFinished);

    void showResendButton();

    void hideResendButton();
}
