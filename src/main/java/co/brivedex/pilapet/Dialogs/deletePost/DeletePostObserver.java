/*
 * Maps the result of one delete-post call onto DeletePostView. It keeps the post id so that the
 * deletion callback can name the post the request was sent for.
 */
package co.brivedex.pilapet.Dialogs.deletePost;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.BaseResponse;

import io.reactivex.disposables.Disposable;

class DeletePostObserver extends ObserverBase<BaseResponse> {

    final DeletePostPresenter presenter;
    final int postId;

    DeletePostObserver(DeletePostPresenter presenter, int postId) {
        this.presenter = presenter;
        this.postId = postId;
    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // A response flagged isError() is shown through onSuccess as a toast of its message. Any
        // other response is treated as a deleted post.
        if (response.isError()) {
            presenter.view.onSuccess(response.getMessage());
        } else {
            presenter.view.onPostDeleted(postId);
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.onError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's disposables lets disposeRequests stop this
        // call.
        presenter.disposables.add(d);
    }
}
