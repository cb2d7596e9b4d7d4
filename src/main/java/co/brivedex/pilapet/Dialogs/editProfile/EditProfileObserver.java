/*
 * Adds its subscription to the presenter's CompositeDisposable, so detach() can cancel it. It
 * passes the response to presenter.view: the model on success, otherwise the server message when
 * there is one.
 */
package co.brivedex.pilapet.Dialogs.editProfile;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.ApiResult;

import io.reactivex.disposables.Disposable;

/**
 * Routes one response to the view. An unsuccessful result without a message shows the generic
 * error.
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
        } else {
            presenter.view.showError(null);
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        // Stream errors also go to showError, passing the exception text. EditProfileDialog
        // replaces that text with its generic error string.
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering here ties this request to the presenter's lifetime: detach() disposes it
        // together with any other subscription.
        presenter.disposables.add(d);
    }
}
