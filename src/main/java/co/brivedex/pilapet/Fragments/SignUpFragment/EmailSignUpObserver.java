/*
 * Maps the outcome of one email registration call onto the presenter's view. Loading is ended
 * whatever the outcome; then a reply flagged as an error shows the server's message, and any other
 * reply reports success with the submitted email. onSubscribe hands the subscription to the
 * presenter so its dispose call cancels a pending request.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.SimpleResponse;

import io.reactivex.disposables.Disposable;

class EmailSignUpObserver extends ObserverBase<SimpleResponse> {
   final EmailSignUpPresenter presenter;
  
   final String email;
   
  EmailSignUpObserver(EmailSignUpPresenter presenter, String email) {
    this.presenter = presenter;
    this.email = email;
  }

  @Override
  protected void onSuccess(SimpleResponse simpleResponse) {
    presenter.view.hideLoading();
    if (simpleResponse.isError()) {

          presenter.view.showMessage(simpleResponse.getMessage());


    } else {

          presenter.view.onSignUpSuccess(email);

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
