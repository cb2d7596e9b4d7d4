package co.brivedex.pilapet.Dialogs.editProfile;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.ApiResult;

import io.reactivex.disposables.Disposable;

/**
 * Routes one response to the view. Nothing is called on the view when the result is unsuccessful
 * and its message is null.
 */
class EditProfileObserver extends ObserverBase<ApiResult> {
    final EditProfilePresenter presenter;

    EditProfileObserver(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ApiResult result) {
        if (result.isSuccess()) {
            presenter.view.onProfileUpdated(result.getData());
        } else if (result.getMessage() != null) {
            presenter.view.showMessage(result.getMessage());
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
