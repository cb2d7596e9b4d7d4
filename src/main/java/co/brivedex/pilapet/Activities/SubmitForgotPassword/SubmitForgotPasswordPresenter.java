package co.brivedex.pilapet.Activities.SubmitForgotPassword;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.a_2;
import io.reactivex.schedulers.Schedulers;

/**
 * The subscription reaches disposables through ForgotPasswordObserver.onSubscribe, and dispose()
 * releases it.
 */
class SubmitForgotPasswordPresenter {
    a_2 disposables;
    private final ApiService apiService;
    final SubmitForgotPasswordView view;

    SubmitForgotPasswordPresenter(ApiService apiService, SubmitForgotPasswordView view) {
        this.apiService = apiService;
        this.view = view;
        disposables = new a_2();
    }

    void dispose() {
        disposables.dispose();
    }

    void submit(String mobile, String newPassword, String newPasswordAgain, String confirmCode) {
        // Fields are disabled before the request, so the form cannot change while it is in flight.
        view.showLoading();


        apiService.submitForgotPassword(mobile, newPassword, newPasswordAgain, confirmCode)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .d()
                .subscribe(new ForgotPasswordObserver(this));
    }


}
