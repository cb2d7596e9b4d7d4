/*
 * Turns search text into username lookups, one at a time. onQueryChanged pushes text into
 * queryProcessor, and the pipeline built in the constructor maps each query to a searchUsers call
 * through concatMap and forwards the results to TagPeopleView. The pipeline's subscription and
 * every inner request share one CompositeDisposable, so dispose() stops both.
 */
package co.brivedex.pilapet.Activities.TagPeople;

import co.brivedex.pilapet.Models.UsernamesResponse;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

public class TagPeoplePresenter {
    private final ApiService apiService;
    /**
     * PublishProcessor keeps no history, so a query pushed after dispose() has no subscriber and
     * is dropped.
     */
    private PublishProcessor<String> queryProcessor = PublishProcessor.create();
    private CompositeDisposable disposables;
    private final TagPeopleView view;

    TagPeoplePresenter(ApiService apiService, TagPeopleView view) {
        this.apiService = apiService;
        this.view = view;
        this.disposables = new CompositeDisposable();
        // Each query is turned into a search; an error response is shown as a message
        disposables.add(queryProcessor.hide()
                .onBackpressureLatest()
                .concatMap(query -> {
                    // Runs as each search starts. concatMap waits for the previous search to
                    // complete, and while it waits, onBackpressureLatest drops older surplus
                    // queries in favour of the newest.
                    view.showLoading();
                    return searchUsers(query);
                })
                .subscribe(response -> {
                    // searchUsers only emits values and completes, so failures never reach this
                    // subscriber.
                    if (response.isError())
                        view.showMessage(response.getMessage());
                    else if (response.getUsernames() != null)
                        view.showSearchResults(response.getUsernames());
                }));
    }

    private Flowable<UsernamesResponse> searchUsers(String query) {
        // Emits the single response, if any, and then completes. The inner subscription is handed to the
        // same disposables that dispose() releases.
        return Flowable.create(emitter -> disposables.add(apiService.searchUsername(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(response -> {
                    // Loading is hidden on the main thread before the value is passed on.
                    view.hideLoading();
                    emitter.onNext(response);
                    emitter.onComplete();
                }, throwable -> {
                    // A failed request completes without a value, so concatMap moves on to the
                    // next query.
                    view.hideLoading();
                    emitter.onComplete();
                })), BackpressureStrategy.BUFFER);
    }

    void dispose() {
        disposables.dispose();
    }

    public void onQueryChanged(String query) {
        queryProcessor.onNext(query);
    }


}
