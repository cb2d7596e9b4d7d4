/*
 * Adapts RxJava's Observer to two callbacks: each onNext goes to onSuccess, onError to onFailure,
 * and completion is ignored; subclasses still supply onSubscribe.
 */
package co.brivedex.pilapet.Base;

import io.reactivex.Observer;

public abstract class ObserverBase<T> implements Observer<T> {


    protected abstract void onSuccess(T t);

    protected abstract void onFailure(Throwable e);

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }
}
