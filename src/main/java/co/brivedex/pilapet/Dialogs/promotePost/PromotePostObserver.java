/*
 * Maps the BaseResponse of one promote call to exactly one PromotePostView callback on the
 * presenter's view.
 */
package co.brivedex.pilapet.Dialogs.promotePost;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.BaseResponse;

import io.reactivex.disposables.Disposable;

class PromotePostObserver extends ObserverBase<BaseResponse> {

    final PromotePostPresenter presenter;

    PromotePostObserver(PromotePostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // An isError() response has its message toasted through onSuccess. Any other response
        // triggers onPromoted.
        if (response.isError()) {
            presenter.view.onSuccess(response.getMessage());
        } else {
            presenter.view.onPromoted();
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.onError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's disposables lets disposeRequests cancel the
        // call.
        presenter.disposables.add(d);
    }
}
