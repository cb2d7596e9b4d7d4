package co.brivedex.pilapet.Base;

import co.brivedex.pilapet.Models.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * Subscribed by each PostActions call after its event is already given to the EventBus; ignores the
 * response.
 */
class IgnoredResponseObserver extends ObserverBase<BaseResponse> {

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
