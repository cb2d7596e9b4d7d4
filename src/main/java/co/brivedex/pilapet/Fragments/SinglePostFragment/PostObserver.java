/*
 * Receives the result of the fetch that SinglePostPresenter.loadPost starts, and drives the
 * presenter's view. Both outcomes hide the loading state. A success then shows a message or the
 * post, and a failure shows an error.
 */
package co.brivedex.pilapet.Fragments.SinglePostFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.PostResponse;

import io.reactivex.disposables.Disposable;

class PostObserver extends ObserverBase<PostResponse> {
    final SinglePostPresenter presenter;

    PostObserver(SinglePostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PostResponse response) {
        presenter.view.hideLoading();
        // A message wins over a post, and a response with neither only hides the loading state.
        if (response.hasMessage()) {
            presenter.view.showMessage(response.getMessage());
        } else if (response.getPost() != null) {
            presenter.view.showPost(response.getPost());
        }

    }

    @Override
    protected void onFailure(Throwable throwable) {
        presenter.view.hideLoading();
        presenter.view.showError(throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added to the presenter's composite so that dispose() can cancel a fetch that is still
        // running.
        presenter.disposables.add(d);
    }

}
