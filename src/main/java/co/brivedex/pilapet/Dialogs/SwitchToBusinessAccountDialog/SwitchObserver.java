/*
 * Receives the result of the switch-account request for the presenter. Both outcomes hide the
 * loading state first, then report success data, a server message or a generic error to the
 * presenter's view. Its subscription is registered with the presenter so that dispose can cancel
 * it.
 */
package co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.ApiResult;

import io.reactivex.disposables.Disposable;

class SwitchObserver extends ObserverBase<ApiResult> {

    final SwitchPresenter presenter;

    SwitchObserver(SwitchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ApiResult apiResult) {
        presenter.view.hideLoading();
        if (apiResult.isSuccess()) {
            presenter.view.onSwitchSuccess(apiResult.getData());
        } else {
            // A failed result with no message leaves the dialog silent, with only the loading
            // state cleared.
            if (apiResult.getMessage() != null)
                presenter.view.showMessage(apiResult.getMessage());
        }
    }

    @Override
    protected void onFailure(Throwable listener) {
        presenter.view.hideLoading();
        presenter.view.showError(listener.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
