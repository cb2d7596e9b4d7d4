/*
 * Maps the outcome of one mobile registration call onto the presenter's view, in the same way as
 * the email flow. Loading ends first; a reply flagged as an error shows the server's message, and
 * any other reply passes the submitted phone string to onSignUpSuccess. onSubscribe stores the
 * handle in the presenter's disposables so dispose can cancel it.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.SimpleResponse;

import io.reactivex.disposables.Disposable;

class PhoneSignUpObserver extends ObserverBase<SimpleResponse> {
    final PhoneSignUpPresenter presenter;
    final String phone;

    PhoneSignUpObserver(PhoneSignUpPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    protected void onSuccess(SimpleResponse simpleResponse) {
        presenter.view.hideLoading();
        if (simpleResponse.isError()) {

            presenter.view.showMessage(simpleResponse.getMessage());


        } else {

            presenter.view.onSignUpSuccess(phone);

        }
    }

    @Override
    protected void onFailure(Throwable throwable) {
        presenter.view.hideLoading();
        presenter.view.showError(throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }
}
