/*
 * Turns the result of the password update into calls on the presenter's view. Each subscription is
 * added to the presenter's CompositeDisposable, so disposing the presenter cancels it.
 */
package co.brivedex.pilapet.Activities.ChangePassword;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.ApiResult;

import io.reactivex.disposables.Disposable;

class ChangePasswordObserver extends ObserverBase<ApiResult> {

    final ChangePasswordPresenter presenter;

    ChangePasswordObserver(ChangePasswordPresenter presenter) {
        super();
        this.presenter=presenter;
    }

    @Override
    protected void onFailure(Throwable e) {
       // Loading is cleared before any message, so the inputs are enabled again whatever the
       // outcome.
       presenter.view.hideLoading();
       //on network error
        presenter.view.showGenericError(e.getMessage());

    }

    @Override
    protected void onSuccess(ApiResult result) {

        ApiResult response = (ApiResult) result;

      presenter.view.hideLoading();

        // A null result only clears loading, and nothing is shown.
        if (response != null) {
            // A reply flagged as an error keeps the screen open. Otherwise showSuccess shows the
            // message and closes the screen.
            if(response.isError()){
                presenter.view.showError(response.getMessage());
            }
            else{
                presenter.view.showSuccess(response.getMessage());
            }
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }



}
