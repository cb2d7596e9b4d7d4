package co.brivedex.pilapet.Activities.ForgotPassword;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.disposables.a_2;

/**
 * Sends the phone number and reports the outcome through ForgotPasswordObserver. dispose() must be
 * called when the screen ends.
 */
class ForgotPasswordPresenter {

    final ForgotPasswordView view;
    a_2 disposables;
    private final ApiService repository;

    ForgotPasswordPresenter(ApiService repository, ForgotPasswordView view) {
        this.repository = repository;
        this.view = view;
        disposables = new a_2();
    }

	void dispose() {
		disposables.dispose();

	}


	void submitPhone(String phoneNumber) {
		// Loading is shown before the request, and every observer outcome hides it again.
		view.showLoading();

		repository.requestVerificationCode(phoneNumber)
				.b(io.reactivex.g.b_2.b())
				.a(io.reactivex.a.b.b_2.a())
				.d()
				.subscribe(new ForgotPasswordObserver(this, phoneNumber));

	}
}
