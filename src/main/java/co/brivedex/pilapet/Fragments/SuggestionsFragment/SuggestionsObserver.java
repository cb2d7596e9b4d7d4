/*
 * Receives the suggestions response for SuggestionsPresenter and passes it to the presenter's
 * view, hiding progress on both success and failure. onSubscribe adds the subscription to the
 * presenter's disposables.
 */
package co.brivedex.pilapet.Fragments.SuggestionsFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.PeoplesResponse;

import io.reactivex.disposables.Disposable;

class SuggestionsObserver extends ObserverBase<PeoplesResponse> {

    final SuggestionsPresenter presenter;

    SuggestionsObserver(SuggestionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PeoplesResponse response) {
        presenter.view.hideProgress();
        // On success the list comes from getResults(). Otherwise getPeoples() is shown when it is
        // not null, and when it is null nothing is shown.
        if (response.isSuccess()) {
            presenter.view.showFollowings(response.getResults());
        } else {
            if (response.getPeoples() != null) presenter.view.showFollowings(response.getPeoples());
        }

    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideProgress();
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

}
