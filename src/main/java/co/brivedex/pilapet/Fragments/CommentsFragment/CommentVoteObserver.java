/*
 * Receives the response of CommentsPresenter.deleteComment() and leaves the view unchanged
 * whatever the outcome; its Disposable is not added to presenter.disposables, so dispose() does
 * not cancel it.
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.BaseResponse;

import io.reactivex.disposables.Disposable;

class CommentVoteObserver extends ObserverBase<BaseResponse> {
    final CommentsPresenter presenter;

    CommentVoteObserver(CommentsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseResponse output) {
    }

    @Override
    protected void onFailure(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
