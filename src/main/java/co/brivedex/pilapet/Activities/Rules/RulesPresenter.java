/*
 * Loads the rules text from ApiService for a RulesView. Each request subscribes on the io
 * scheduler and is observed on the main thread, so RulesSubscriber can update views directly.
 */
package co.brivedex.pilapet.Activities.Rules;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class RulesPresenter {
    final RulesView view;

    private final ApiService repository;
    /**
     * Filled by RulesSubscriber.onSubscribe. After dispose, RxJava disposes any Disposable added
     * later as soon as it arrives.
     */
    CompositeDisposable disposables;

    RulesPresenter(ApiService repository, RulesView view) {
        this.repository = repository;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    void loadRules() {
        // Progress shows before the request starts; RulesSubscriber hides it on success or on
        // failure.
        view.showProgress();
        repository.getRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new RulesSubscriber(this));
    }

    void dispose() {
        disposables.dispose();
    }
}
