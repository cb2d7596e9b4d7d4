/*
 * Receives the feed response of one post request started by SearchChildPresenter and forwards it
 * to that presenter's view, hiding the progress indicator first on both success and failure.
 */
package co.brivedex.pilapet.Fragments.SearchChildFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.feed.FeedResponse;

import io.reactivex.disposables.Disposable;

class PostsObserver extends ObserverBase<FeedResponse> {
    final SearchChildPresenter presenter;

    PostsObserver(SearchChildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(FeedResponse respons) {
        presenter.view.hideProgress();
        // A failed response without a message leaves the grid unchanged and shows nothing.
        if (respons.isSuccess()) {
            presenter.view.showPosts(respons.getFeed());
        } else if (respons.getMessage() != null)
            presenter.view.showMessage(respons.getMessage());
    }

    @Override
    protected void onFailure(Throwable error) {
        presenter.view.hideProgress();
        presenter.view.showError(error.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's container lets destroy() cancel it.
        presenter.disposables.add(d);
    }
}
