/*
 * Receives the single BaseResponse of a delete-comment call and turns it into exactly one
 * DeleteCommentView callback on the presenter's view.
 */
package co.brivedex.pilapet.Dialogs.deleteComment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.BaseResponse;

import io.reactivex.disposables.Disposable;

class DeleteCommentObserver extends ObserverBase<BaseResponse> {

    final DeleteCommentPresenter presenter;


    DeleteCommentObserver(DeleteCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // When isError() is true, the server message goes to onSuccess, which toasts it. Otherwise
        // the call counts as a deletion and onDeleted fires.
        if (response.isError()) {
            presenter.view.onSuccess(response.getMessage());
        } else {
            presenter.view.onDeleted();
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.onError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's CompositeDisposable is what lets
        // disposeRequests cancel this call.
        presenter.disposables.add(d);
    }
}
