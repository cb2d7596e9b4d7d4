/*
 * Counts down the wait before another code may be requested: each tick passes the remaining
 * milliseconds to the view's counter, and finishing swaps the counter for the resend link.
 */
package co.brivedex.pilapet.Activities.VerifyPhone;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

class ResendTimer extends CountDownTimer {
    final VerifyPhonePresenter presenter;

    ResendTimer(VerifyPhonePresenter presenter, long millisInFuture, long countDownInterval) {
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
