/*
 * Handles the pending-requests reply for PendingRequestPresenter on the main thread. hideLoading
 * runs first on every path and clears both the centre bar and the swipe spinner. An error reply
 * shows its message, a list replaces the adapter's items, and a null list leaves them unchanged.
 * Its subscription joins the presenter's disposables.
 */
package co.brivedex.pilapet.Fragments.PendingRequestFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.PeoplesResponse;

import io.reactivex.disposables.Disposable;

class PendingRequestObserver extends ObserverBase<PeoplesResponse> {
  final PendingRequestPresenter presenter;

  PendingRequestObserver(PendingRequestPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(PeoplesResponse response) {
    presenter.view.hideLoading();
    if (response.hasError()) {
      presenter.view.showMessage(response.getMessage());
    } else {
      if(response.getPeoples() != null){
        presenter.view.showRequests(response.getPeoples());
      }
    }
  }

  @Override
  protected void onFailure(Throwable error) {
    presenter.view.hideLoading();
    presenter.view.showError(error.getMessage());
  }

  @Override
  public void onSubscribe(Disposable d) {
    presenter.disposables.add(d);
  }
}
