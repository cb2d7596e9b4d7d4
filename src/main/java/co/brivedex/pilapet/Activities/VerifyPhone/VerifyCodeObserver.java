/*
 * Receives the result of the code-verification request. Both outcomes first restore the input
 * through hideLoading; a non-error response carrying results hands its token to the view, which
 * stores it and opens password registration.
 */
package co.brivedex.pilapet.Activities.VerifyPhone;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.AuthModel;

import io.reactivex.disposables.Disposable;

class VerifyCodeObserver extends ObserverBase<AuthModel> {

    final VerifyPhonePresenter presenter;

    VerifyCodeObserver(VerifyPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(AuthModel response) {
        presenter.view.hideLoading();
        if (response.isError()) {
            presenter.view.showMessage(response.getMessage());
        } else {
            // A non-error response without results does nothing beyond hiding the loading state.
            if (response.getResults() != null) {
                presenter.view.onVerified(response.getResults().getToken());
            }
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideLoading();
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
