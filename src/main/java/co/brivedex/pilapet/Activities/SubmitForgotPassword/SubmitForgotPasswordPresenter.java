/*
 * Runs the reset-password request for the activity. submit() shows loading, makes the call on the
 * io scheduler and delivers the result on the Android main thread to a ForgotPasswordObserver,
 * which adds its subscription to disposables. dispose() clears them when the activity is
 * destroyed.
 */
package co.brivedex.pilapet.Activities.SubmitForgotPassword;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class SubmitForgotPasswordPresenter {
    /**
     * This is package-private because ForgotPasswordObserver adds its subscription here; once the
     * composite is disposed, anything added later is disposed at once.
     */
    CompositeDisposable disposables;
    private final ApiService apiService;
    final SubmitForgotPasswordView view;

    SubmitForgotPasswordPresenter(ApiService apiService, SubmitForgotPasswordView view) {
        this.apiService = apiService;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    void dispose() {
        disposables.dispose();
    }

    void submit(String mobile, String newPassword, String newPasswordAgain, String confirmCode) {
        view.showLoading();


        apiService.resetPassword(mobile, newPassword, newPasswordAgain, confirmCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new ForgotPasswordObserver(this));
    }


}
