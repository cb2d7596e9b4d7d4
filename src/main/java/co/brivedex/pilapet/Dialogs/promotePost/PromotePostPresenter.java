/*
 * Issues the promote call on RxJava's io scheduler and observes the result on the Android main
 * thread. The PromotePostObserver it creates calls back into the view held here.
 */
package co.brivedex.pilapet.Dialogs.promotePost;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.disposables.CompositeDisposable;

public class PromotePostPresenter {

    private final ApiService dataManager;
    final PromotePostView view;

    /**
     * Every subscription joins this CompositeDisposable. After it is disposed, a request started
     * later is cancelled as soon as it is added.
     */
    CompositeDisposable disposables;

    PromotePostPresenter(ApiService dataManager, PromotePostView view) {
        this.dataManager = dataManager;
        this.view = view;
        disposables = new CompositeDisposable();
    }


    public void disposeRequests() {
        disposables.dispose();
    }

    void promotePost() {
        // Always passes the fixed argument 1.
        dataManager.promoteProfile(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new PromotePostObserver(this));
    }


}
