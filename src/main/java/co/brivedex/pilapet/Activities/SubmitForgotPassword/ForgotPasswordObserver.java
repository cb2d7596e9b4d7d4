/*
 * Receives the reset-password response on the main thread and turns it into view calls, hiding the
 * loading state before it reports success or failure. Its subscription is kept in the presenter's
 * disposables, so dispose() can cancel a request still in flight.
 */
package co.brivedex.pilapet.Activities.SubmitForgotPassword;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.BaseResponse;

import io.reactivex.disposables.Disposable;

class ForgotPasswordObserver extends ObserverBase<BaseResponse> {
    final SubmitForgotPasswordPresenter presenter;

    ForgotPasswordObserver(SubmitForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseResponse response) {
        presenter.view.hideLoading();

        // A null response only hides the loading state and shows no message.
        if (response != null) {
            // The message is shown for both outcomes; on success onPasswordChanged runs first, so
            // the toast appears as the screen finishes.
            if (!response.isError())
                presenter.view.onPasswordChanged();
            presenter.view.showMessage(response.getMessage());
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
