/*
 * Handles the outcome of a resend-code request. The resend spinner is hidden on every outcome. A
 * server-reported error then shows its message, a success passes the message on so the countdown
 * restarts, and a transport failure shows an error.
 */
package co.brivedex.pilapet.Activities.VerifyEmail;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.BaseResponse;

import io.reactivex.disposables.Disposable;

class ResendCodeObserver extends ObserverBase<BaseResponse> {
    final VerifyEmailPresenter presenter;

    ResendCodeObserver(VerifyEmailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseResponse result) {
        presenter.view.hideResendProgress();
        if (result.isError()) {
            presenter.view.showMessage(result.getMessage());
        } else {
            presenter.view.onResendSent(result.getMessage());
        }
    }

    @Override
    protected void onFailure(Throwable throwable) {
        presenter.view.hideResendProgress();
        presenter.view.showError(throwable.getMessage());
    }

    /**
     * Registering the subscription lets the presenter's dispose cancel a pending request when the
     * activity is destroyed.
     */
    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
