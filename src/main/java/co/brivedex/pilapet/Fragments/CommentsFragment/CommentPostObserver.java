/*
 * Delivers the result of CommentsPresenter.postComment() to the view; the presenter's observeOn
 * makes these callbacks run on the Android main thread.
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.CommentResponse;

import io.reactivex.disposables.Disposable;

class CommentPostObserver extends ObserverBase<CommentResponse> {
    final CommentsPresenter presenter;

    CommentPostObserver(CommentsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CommentResponse output) {
        // The submit spinner is hidden first on both paths, so the input is enabled again even
        // when the response adds nothing.
        presenter.view.hideSubmitProgress();
        // A server message takes priority over a returned comment; with neither, only the spinner
        // is hidden.
        if (output.hasMessage()) presenter.view.showMessage(output.getMessage());
        else if (output.getComment() != null)
            presenter.view.addComment(output.getComment());
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideSubmitProgress();
        presenter.view.showSubmitError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the subscription lets presenter.dispose() cancel a pending post when the
        // fragment's view is destroyed.
        presenter.disposables.add(d);
    }
}
