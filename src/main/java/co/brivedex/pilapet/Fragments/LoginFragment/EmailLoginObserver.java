/*
 * Receives the result of an e-mail login started by LoginPresenter and routes it to the
 * presenter's view. onSubscribe puts the subscription into the presenter's shared disposables so
 * dispose() can cancel it. A response clears loading, then either shows the server message when
 * flagged as an error, or, when a user is present, stores its photo and username and passes the
 * token to onLoginSuccess; otherwise only loading is cleared.
 */
package co.brivedex.pilapet.Fragments.LoginFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Models.AuthModel;

import io.reactivex.disposables.Disposable;

class EmailLoginObserver extends ObserverBase<AuthModel> {

    final LoginPresenter presenter;

    EmailLoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void onSuccess(AuthModel authModel) {
        presenter.view.hideLoading();
        if (authModel.isError()) {
            presenter.view.showMessage(authModel.getMessage());

        } else if (authModel.getData().getUser() != null) {
            SessionPrefs.setProfilePhotoAndUsername(authModel.getData().getUser().getProfilePhoto(), authModel.getData().getUser().getUsername());
            presenter.view.onLoginSuccess(authModel.getData().getToken());
        }

    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideLoading();
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }
}
