/*
 * Turns typed text into city search requests. Queries pushed through onQueryChanged enter a
 * PublishProcessor, and concatMap runs the requests one at a time, calling showProgress as each
 * one starts. Each request is wrapped in a Flowable that emits the response and completes, or just
 * completes on error, so a failed request never ends the query stream. Results with an error go to
 * showError; otherwise the items go to showCities. dispose ends the chain, including a request in
 * flight.
 */
package co.brivedex.pilapet.Activities.SearchCity;

import co.brivedex.pilapet.Models.city.CitiesModel;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

public class SearchCityPresenter {

    private PublishProcessor<String> queryProcessor = PublishProcessor.create();
    private final ApiService apiService;
    private final SearchCityView view;
    private CompositeDisposable disposables;

    SearchCityPresenter(ApiService apiService, SearchCityView view) {
        this.apiService = apiService;
        this.view = view;

        disposables = new CompositeDisposable();

        // onBackpressureLatest keeps only the newest query when queries arrive faster than
        // concatMap asks for them, so stale text is skipped while a request runs.
        disposables.add(queryProcessor
                .hide()
                .onBackpressureLatest()
                .concatMap(query -> {
                    // Progress is shown when concatMap starts this query, not when the query was
                    // typed.
                    view.showProgress();
                    return searchCities(query);
                })
                .subscribe(result -> {

                    // A response whose data or items are null shows nothing and leaves the current
                    // list in place.
                    if (result.hasError()) {
                        view.showError(result.getMessage());
                    } else if (result.getData() != null && result.getData().getItems() != null) {
                        view.showCities(result.getData().getItems());
                    }

                }));
    }

    /**
     * The request runs on the io scheduler and delivers on the main thread. setDisposable ties the
     * request to the emitter, so cancelling the outer chain cancels the call.
     */
    private Flowable<CitiesModel> searchCities(String query) {

        // Progress is hidden when a response or an error arrives. The emitter then completes,
        // after the single item if there is one.
        return Flowable.create(emitter -> emitter.setDisposable(apiService.searchCities(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(city -> {
                    view.hideProgress();
                    emitter.onNext(city);
                    emitter.onComplete();
                }, error -> {
                    view.hideProgress();
                    // The error is not passed downstream. Completing without an item lets
                    // concatMap move on to the next query and keeps the outer subscription alive.
                    emitter.onComplete();
                })), BackpressureStrategy.BUFFER);
    }

    void dispose() {
        disposables.dispose();
    }

    public void onQueryChanged(String query) {
        // After dispose the processor has no subscriber, so queries pushed here are dropped.
        queryProcessor.onNext(query);
    }
}
