/*
 * Runs the network calls and the countdown for the verification screen, reporting every outcome
 * through VerifyPhoneView. Requests subscribe on the io scheduler and deliver on the main thread.
 * Their observers add each subscription to disposables. One ResendTimer instance serves every
 * countdown.
 */
package co.brivedex.pilapet.Activities.VerifyPhone;

import android.os.CountDownTimer;

import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class VerifyPhonePresenter {

    private final ApiService authService;
    private CountDownTimer timer;

    final VerifyPhoneView view;
    /**
     * Filled by the observers' onSubscribe; once disposed, a CompositeDisposable disposes anything
     * added later at once.
     */
    CompositeDisposable disposables;

    VerifyPhonePresenter(ApiService authService, VerifyPhoneView view) {
        this.authService = authService;
        this.view = view;
        this.disposables = new CompositeDisposable();

        initTimer();

    }

    private void initTimer() {
        // 60000 ms in 1000 ms steps gives about sixty ticks over a one-minute wait.
        timer = new ResendTimer(this, 60000L, 1000L);
    }

    void dispose() {
        // Cancels requests and the resend timer.
        disposables.dispose();
        timer.cancel();
    }

    void verifyCode(String mobile, String code,String token) {
        // The loading state is shown before subscribing, and the observer hides it on either
        // outcome.
        view.showLoading();

        authService
                .verifyMobileCode(mobile, code,token,"Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new VerifyCodeObserver(this));
    }

    void resendCode() {

        // Resend progress is shown first; ResendCodeObserver hides it whether the request succeeds
        // or fails.
        view.showResendProgress();

        authService
                .recoverAccountByMobile(SessionPrefs.getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new ResendCodeObserver(this));
    }

    void startTimer() {
        timer.start();
        view.showCounter();
    }
}
