/*
 * Fetches the user's activity list and reports progress and results to a MyLikesView. Each request
 * is tracked in a CompositeDisposable that dispose() cancels together.
 */
package co.brivedex.pilapet.Fragments.MyLikesFragment;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class MyLikesPresenter {
    final MyLikesView view;
    CompositeDisposable disposables;
    private final ApiService repository;

    MyLikesPresenter(ApiService repository, MyLikesView view) {
        this.repository = repository;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    void loadActivities() {
        view.showLoading();
        // The request runs on an IO thread and its result is delivered on the main thread, where
        // LikesObserver updates the view.
        repository.getUserActivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new LikesObserver(this));
    }

    void dispose() {
        disposables.dispose();
    }
}
