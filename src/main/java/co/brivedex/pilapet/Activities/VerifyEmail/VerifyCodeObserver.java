/*
 * Handles the outcome of a code-verification request. The main progress is hidden on every
 * outcome. A server error then shows its message, a transport failure shows an error, and a
 * success with data passes its token to the view.
 */
package co.brivedex.pilapet.Activities.VerifyEmail;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.AuthModel;

import io.reactivex.disposables.Disposable;

class VerifyCodeObserver extends ObserverBase<AuthModel> {

    final VerifyEmailPresenter presenter;

    VerifyCodeObserver(VerifyEmailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(AuthModel result) {
        presenter.view.hideProgress();
        if (result.isError()) {
            presenter.view.showMessage(result.getMessage());
        } else {
            // A success without data leaves the screen idle and shows no message.
            if (result.getData() != null) {
                presenter.view.onVerified(result.getData().getToken());
            }
        }
    }

    @Override
    protected void onFailure(Throwable throwable) {
        presenter.view.hideProgress();
        presenter.view.showError(throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
