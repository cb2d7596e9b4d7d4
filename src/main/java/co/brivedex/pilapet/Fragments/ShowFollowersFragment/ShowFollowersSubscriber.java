/*
 * Receives the followers response for ShowFollowersPresenter and drives its view: both the success
 * and failure hooks hide the spinner, then show a message, the list or an error.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.PeoplesResponse;

import io.reactivex.disposables.Disposable;

class ShowFollowersSubscriber extends ObserverBase<PeoplesResponse> {

    final ShowFollowersPresenter presenter;

    ShowFollowersSubscriber(ShowFollowersPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    protected void onSuccess(PeoplesResponse peoplesResponse) {
        presenter.view.hideLoading();

        // A server message takes priority over the list; if there is neither, only the spinner is
        // hidden.
        if (peoplesResponse.hasMessage()) {
            presenter.view.showMessage(peoplesResponse.getMessage());
        } else if (peoplesResponse.getPeoples() != null) {
            presenter.view.showFollowers(peoplesResponse.getPeoples());
        }
    }


    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideLoading();
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored in the presenter's disposables, so the subscription's lifetime is tied to the
        // presenter.
        presenter.disposables.add(d);
    }

}
