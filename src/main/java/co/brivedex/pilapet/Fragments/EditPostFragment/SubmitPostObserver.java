/*
 * Handles the result of the post update for the presenter. It registers its subscription with the
 * presenter's disposables, and it hides progress before any result or error is reported.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.PostDetailResponse;

import io.reactivex.disposables.Disposable;

class SubmitPostObserver extends ObserverBase<PostDetailResponse> {
    final EditPostPresenter presenter;

    SubmitPostObserver(EditPostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    protected void onSuccess(PostDetailResponse value) {
        presenter.view.hideProgress();
        // On success the result is reported as saved. Otherwise the response's post is reported if
        // there is one, and a failed response without a post reaches the view only as hidden
        // progress.
        if (value.isSuccess())
            presenter.view.onPostSaved(value.getResult());
        else {
            if (value.getPost() != null)
                presenter.view.onPostSaved(value.getPost());
        }
    }

    @Override
    protected void onFailure(Throwable throwable) {
        presenter.view.hideProgress();
        presenter.view.showError(throwable.getMessage());
    }
}
