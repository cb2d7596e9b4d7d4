/*
 * Receives the result of the resend-code request for the presenter. Every outcome first hides the
 * resend progress, which re-enables the code field and next button.
 */
package co.brivedex.pilapet.Activities.VerifyPhone;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.BaseResponse;

import io.reactivex.disposables.Disposable;

class ResendCodeObserver extends ObserverBase<BaseResponse> {

    final VerifyPhonePresenter presenter;

    ResendCodeObserver(VerifyPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseResponse response) {
        presenter.view.hideResendProgress();
        if (response.isError()) {
            presenter.view.showMessage(response.getMessage());
        } else {
            presenter.view.showResendError(response.getMessage());
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideResendProgress();
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the subscription lets presenter.dispose() cancel a request still running
        // when the activity is destroyed.
        presenter.disposables.add(d);
    }
}
