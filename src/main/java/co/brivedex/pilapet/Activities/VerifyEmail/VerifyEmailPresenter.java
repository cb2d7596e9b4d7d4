/*
 * Runs the verification screen's work. It sends verify and resend requests off the main thread,
 * delivers their results to observers on the main thread, and owns the resend countdown. The
 * observers and the timer reach the screen through the shared view field. The observers add their
 * subscriptions to the shared disposables, so dispose can cancel them.
 */
package co.brivedex.pilapet.Activities.VerifyEmail;

import android.os.CountDownTimer;

import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class VerifyEmailPresenter {
    final VerifyEmailView view;
    CompositeDisposable disposables;
    private final ApiService apiService;
    private CountDownTimer countDownTimer;

    VerifyEmailPresenter(ApiService apiService, VerifyEmailView view) {

        this.apiService = apiService;
        this.view = view;
        disposables = new CompositeDisposable();
        createTimer();
    }

    private void createTimer() {
        // 60000 ms with 1000 ms ticks gives about sixty counter updates before onFinish.
        countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L);
    }

    void dispose() {
        disposables.dispose();
    }

    void verifyCode(String email, String code, String token) {
        // Progress is shown before subscribing, and VerifyCodeObserver hides it on every outcome.
        view.showProgress();
        apiService.verifyEmailCode(email, code,
                token, "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new VerifyCodeObserver(this));

    }

    void resendCode() {
        view.showResendProgress();
        apiService.recoverAccountByEmail(SessionPrefs.getEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide().subscribe(new ResendCodeObserver(this));
    }

    void startTimer() {
        countDownTimer.start();
        view.hideResendButton();
    }
}
