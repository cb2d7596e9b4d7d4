/*
 * Receives the likes response for LikerPresenter and forwards it to the presenter's view. The
 * progress bar is hidden on both success and failure.
 */
package co.brivedex.pilapet.Fragments.LikerFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.PeoplesResponse;

import io.reactivex.disposables.Disposable;

class LikerSubscriber extends ObserverBase<PeoplesResponse> {

    final LikerPresenter presenter; LikerSubscriber(LikerPresenter likerPresenter){this.presenter=likerPresenter;}

    @Override
    protected void onSuccess(PeoplesResponse likerResponse) {
    this.presenter.view.hideProgress();
    // A successful response shows getResults(). Otherwise getPeoples() is shown when it is
    // non-null. When it is null, only the progress bar changes and the list stays as it was.
    if (likerResponse.isSuccess())
        this.presenter.view.showLikers(likerResponse.getResults());
    else if (likerResponse.getPeoples()!=null)
        this.presenter.view.showLikers(likerResponse.getPeoples());
    }

  @Override
  protected void onFailure(Throwable throwable)
  {
  this.presenter.view.hideProgress();
  // The view decides what to show. Both hosts here ignore this message and show a fixed error
  // string.
  this.presenter.view.showError(throwable.getMessage());
  }


  @Override
  public void onSubscribe(Disposable disposable) {
    // Keeps the request's disposable in the presenter's disposables, not in this subscriber, so it
    // lives with the presenter.
    presenter.disposables.add(disposable);
  }
}
