/*
 * Handles the comment list response from CommentsPresenter.loadComments(), on the main thread
 * through the presenter's observeOn.
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.CommentsResponse;

import io.reactivex.disposables.Disposable;

class CommentsObserver extends ObserverBase<CommentsResponse> {
    final CommentsPresenter presenter;

    CommentsObserver(CommentsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CommentsResponse output) {
        // Both paths hide progress first, so the refresh flag and spinners are reset even when
        // nothing is shown.
        presenter.view.hideProgress();
        // A server message takes priority over the list; a null list with no message leaves the
        // adapter as it was.
        if (output.hasMessage()) presenter.view.showToast(output.getMessage());
        else if (output.getComments() != null)
            presenter.view.showComments(output.getComments());
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideProgress();
        presenter.view.showLoadError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added so that presenter.dispose() in onDestroyView() cancels a load that is still
        // running.
        presenter.disposables.add(d);
    }
}
