package co.brivedex.pilapet.Base;

import co.brivedex.pilapet.Models.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * Subscribed by PostActions after its event is already given to the EventBus; ignores the
 * response.
 */
class DoubleTapLikeObserver extends ObserverBase<BaseResponse> {

    final PostActions actions;

    DoubleTapLikeObserver(PostActions actions) {
        this.actions = actions;

    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    protected void onSuccess(BaseResponse t) {

    }

    @Override
    protected void onFailure(Throwable e) {

    }


}
