/*
 * Handles the result of a phone-number login started by LoginPresenter. Its subscription goes into
 * the presenter's shared disposables so dispose() can cancel it. A response clears loading, then
 * shows the server message when flagged as an error, or, when data is present, stores the user's
 * photo and username and passes the token to onLoginSuccess. A failure clears loading and reports
 * the error.
 */
package co.brivedex.pilapet.Fragments.LoginFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Models.AuthModel;

import io.reactivex.disposables.Disposable;

class PhoneLoginObserver extends ObserverBase<AuthModel> {

    final LoginPresenter presenter;

    PhoneLoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void onSuccess(AuthModel authModel) {
        presenter.view.hideLoading();
        if (authModel.isError()) {
            presenter.view.showMessage(authModel.getMessage());

        } else if (authModel.getData() != null) {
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
