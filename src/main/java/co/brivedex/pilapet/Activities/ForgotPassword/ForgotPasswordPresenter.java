/*
 * Sends the phone number for a verification code and routes the reply to ForgotPasswordObserver,
 * which reaches back into view and disposables.
 */
package co.brivedex.pilapet.Activities.ForgotPassword;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.disposables.CompositeDisposable;

class ForgotPasswordPresenter {

    final ForgotPasswordView view;
    CompositeDisposable disposables;
    private final ApiService repository;

    ForgotPasswordPresenter(ApiService repository, ForgotPasswordView view) {
        this.repository = repository;
        this.view = view;
        disposables = new CompositeDisposable();
    }

	void dispose() {
		// After this call, adding to the disposed container cancels the new subscription at once.
		disposables.dispose();

	}


	void submitPhone(String phoneNumber) {
		view.showLoading();

		// Runs the call on the I/O scheduler and delivers on the main thread, so the observer may
		// touch views.
		repository.requestVerificationCode(phoneNumber)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.hide()
				.subscribe(new ForgotPasswordObserver(this, phoneNumber));

	}
}
