/*
 * Turns typed query strings into username searches and reports each outcome to a
 * SearchUsernameView. submitQuery pushes text into a PublishProcessor, and the constructor's
 * pipeline runs one search at a time, showing progress before each. searchUsers wraps a single API
 * call that hides progress and completes after its first result or a failure. All subscriptions,
 * including in-flight requests, share one CompositeDisposable, so dispose cancels them together.
 */
package co.brivedex.pilapet.Fragments.SearchUsernameFragment;

import co.brivedex.pilapet.Models.UsernamesResponse;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;

public class SearchUsernamePresenter {


    private final ApiService repository;
    private final SearchUsernameView view;
    private PublishProcessor<String> queries;
    private CompositeDisposable disposables;

    SearchUsernamePresenter(ApiService repository, SearchUsernameView view) {
        queries = PublishProcessor.create();
        this.repository = repository;
        this.view = view;
        this.disposables = new CompositeDisposable();
        // Every submitted query shows the progress and is turned into a search request
        disposables.add(
                queries
                        .hide()
                        .onBackpressureLatest()
                        .concatMap(query -> {
                            // concatMap waits for each search to complete before starting the
                            // next, so results come in query order. onBackpressureLatest keeps
                            // only the newest query when more arrive than concatMap has requested.
                            view.showProgress();
                            return searchUsers(query);
                        })
                        .subscribe(actionResult -> {
                            // A response with an error shows its message. A response without an
                            // error but with a null list shows nothing.
                            if (actionResult.hasError()) {
                                view.showError(actionResult.getMessage());
                            } else if (actionResult.getUsernames() != null) {
                                view.showUsers(actionResult.getUsernames());
                            }
                        }));
    }

    private Flowable<UsernamesResponse> searchUsers(String query) {
        return Flowable.create(emitter ->
                        disposables.add( repository.searchUsername(query)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .onBackpressureDrop()
                                .subscribe(actionResult -> {
                                    view.hideProgress();
                                    // Completing after the first item allows one response per
                                    // query and frees concatMap for the next query.
                                    emitter.onNext(actionResult);
                                    emitter.onComplete();
                                }, throwable -> {
                                    // A failure emits nothing and completes normally, so the outer
                                    // stream never errors and keeps handling later queries.
                                    view.hideProgress();
                                    emitter.onComplete();
                                })),
                BackpressureStrategy.BUFFER);
    }

    void dispose() {
        disposables.dispose();
    }

    public void submitQuery(String query) {
        queries.onNext(query);
    }

}
