/*
 * Receives the user-activity response for MyLikesPresenter and drives the presenter's view. The
 * loading indicator is hidden on every outcome, and then the results, the server message or an
 * error toast follow.
 */
package co.brivedex.pilapet.Fragments.MyLikesFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.activity.ActivityModel;

import io.reactivex.disposables.Disposable;

class LikesObserver extends ObserverBase<ActivityModel> {
    final MyLikesPresenter presenter;

    LikesObserver(MyLikesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ActivityModel response) {
        presenter.view.hideLoading();
        if (response.isSuccess()) {
            presenter.view.showActivities(response.getResults());
        } else {
            // An unsuccessful response without a message ends silently, with only the loading
            // state cleared.
            if (response.getMessage() != null) {
                presenter.view.showMessage(response.getMessage());
            }
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideLoading();
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the subscription lets presenter.dispose() cancel it when the fragment's view
        // is destroyed.
        presenter.disposables.add(d);
    }
}
