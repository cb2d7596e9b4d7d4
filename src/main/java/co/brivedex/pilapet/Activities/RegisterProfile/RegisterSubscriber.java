/*
 * Handles the registration response for RegisterPresenter. It re-enables the form on every outcome
 * and shows the server's message when the result is flagged as an error. Otherwise it keeps only
 * the username in SessionPrefs and opens the picture picker. Its subscription joins the
 * presenter's disposable set, so dispose can cancel a registration still in flight.
 */
package co.brivedex.pilapet.Activities.RegisterProfile;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Models.ApiResult;

import io.reactivex.disposables.Disposable;

class RegisterSubscriber extends ObserverBase<ApiResult> {

    final RegisterPresenter presenter;

    RegisterSubscriber(RegisterPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ApiResult r) {
        presenter.view.enableForm();
        if (r.hasError()) {
            presenter.view.showMessage(r.getMessage());
        } else {
            // The account holds the password now, so the device keeps only the username.
            SessionPrefs.saveCredentials(SessionPrefs.getUsername(), "", "");
            presenter.view.openPicturePicker();
        }

    }

    @Override
    protected void onFailure(Throwable throwable) {
        // The form is unlocked before the error is shown, so the user can correct the fields and
        // submit again.
        presenter.view.enableForm();
        presenter.view.showGenericError(throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
