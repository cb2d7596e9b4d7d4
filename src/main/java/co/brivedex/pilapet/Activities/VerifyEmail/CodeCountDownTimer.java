/*
 * Countdown for the resend-code screen: each tick passes the remaining milliseconds to the view's
 * counter, and when time runs out the view shows the resend option again.
 */
package co.brivedex.pilapet.Activities.VerifyEmail;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
    final VerifyEmailPresenter presenter;

    CodeCountDownTimer(VerifyEmailPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        presenter.view.showResendButton();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onTick(long millisUntilFinished) {
        presenter.view.updateCounter(millisUntilFinished);
    }
}
