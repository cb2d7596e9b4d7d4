/*
 * Handles the outcome of one followings request for FollowingsPresenter. It adds its subscription
 * to the presenter's disposables and reports the result through the presenter's view.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.PeoplesResponse;

import io.reactivex.disposables.Disposable;

class FollowingsObserver extends ObserverBase<PeoplesResponse> {
    final FollowingsPresenter presenter;

    FollowingsObserver(FollowingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.disposables.add(d);
    }

    @Override
    protected void onSuccess(PeoplesResponse response) {

        // Hidden before either branch below, so the spinner also clears when the response has no
        // message and a null list; in that case nothing else is shown.
        presenter.view.hideProgress();

        // A server message takes precedence over the list
        if (response.hasMessage())
            presenter.view.showMessage(response.getMessage());

        else if (response.getPeoples() != null)
            presenter.view.showFollowings(response.getPeoples());
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideProgress();
        presenter.view.showError(e.getMessage());
    }
}
