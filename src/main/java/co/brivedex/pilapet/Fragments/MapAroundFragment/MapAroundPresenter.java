/*
 * Turns view events into API calls and sends the results back to the view. The activity pushes
 * search and suggestion requests into two processors; each stream runs one request at a time
 * through concatMap and delivers the response on the main thread. A search result goes first to
 * showPets and then, one user at a time, to showPet. All subscriptions live in two disposable
 * groups that dispose() ends together.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import co.brivedex.pilapet.Models.DistanceModel;
import co.brivedex.pilapet.Models.LocationModel;
import co.brivedex.pilapet.Models.nearby.NearbyListResponse;
import co.brivedex.pilapet.Models.nearby.NearbyUser;
import co.brivedex.pilapet.Models.breeds.BreedsModel;
import co.brivedex.pilapet.Models.search.ProfileFetchParams;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

class MapAroundPresenter {

    private final ApiService apiService;
    private final MapAroundView view;
    /**
     * hide() is applied when subscribing, so downstream operators see a plain Flowable and cannot
     * reach the processor itself.
     */
    private PublishProcessor<LocationModel> searchRequests = PublishProcessor.create();
    private PublishProcessor<ProfileFetchParams> detailRequests = PublishProcessor.create();
    private CompositeDisposable disposables;
    private CompositeDisposable markerDisposables;


    MapAroundPresenter(ApiService apiService, MapAroundView view) {
        this.apiService = apiService;
        this.view = view;
        disposables = new CompositeDisposable();
        markerDisposables = new CompositeDisposable();

        // concatMap starts the next request only after the current one completes, and
        // onBackpressureLatest keeps only the newest of any requests that concatMap has not yet
        // taken. A failed call completes without a value, so this subscription keeps running.
        disposables.add(detailRequests.hide()
                .onBackpressureLatest()
                .concatMap(data -> requestDetail(data))
                .subscribe(response -> {
                    if (!response.isError()) {
                        if (response.getData() != null) {
                            view.showSuggestions(response.getData());
                        }
                    }
                }));
        // showProgress runs when a request actually begins, not when it is emitted, so a queued
        // request shows progress only when its turn comes.
        disposables.add(searchRequests.hide().onBackpressureLatest().concatMap(data -> {
            view.showProgress();
            return requestAround(data.getLatitude(), data.getLongitude(), data.getType(), data.getRadius(), data.getName(), data.getAddress());
        }).subscribe(response -> {
            if (response.isError()) {
                view.showError(response.getMessage());
            } else {
                if (response.getData() != null) {
                    // showPets clears the map before showLocations starts adding markers, so this
                    // order must be kept.
                    view.showPets(response.getData());
                    showLocations(response.getData());
                }
            }
        }));


    }


    /**
     * Wraps one API call in a Flowable that emits a single response and then completes. The inner
     * subscription is tied to the emitter, so dispose() also ends calls still in flight.
     * hideProgress is called in the response handler, before the response is passed on.
     */
    private Flowable<NearbyListResponse> requestAround(double latitude, double longitude, int type, int radius, String name, String address) {

        return Flowable.create(emitter -> emitter.setDisposable(
                apiService
                        .searchUsersByLocation(latitude, longitude, radius, type, name, address)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onBackpressureDrop()
                        .subscribe(response -> {
                            view.hideProgress();
                            emitter.onNext(response);
                            emitter.onComplete();
                        }, throwable -> {
                            // Completing without a value lets concatMap move on to the next
                            // request instead of ending the stream.
                            view.hideProgress();
                            emitter.onComplete();
                        })), BackpressureStrategy.BUFFER);

    }


    /**
     * Disposing the previous group first stops late markers from an older result set from being
     * added after the map has been cleared for a new one. Users are delivered one at a time on the
     * main thread, in list order.
     */
    private void showLocations(List<NearbyUser> data) {

        if (markerDisposables != null) {
            markerDisposables.dispose();
        }
        markerDisposables = new CompositeDisposable();
        markerDisposables.add(Observable.fromIterable(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<NearbyUser>) view::showPet));
    }

    /**
     * Follows the same single-response pattern as requestAround, without any progress calls.
     */
    private Flowable<BreedsModel> requestDetail(ProfileFetchParams data) {
        return Flowable.create(emitter -> emitter.setDisposable(
                apiService
                        .getBreeds(data.getId(), data.getLocale())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onBackpressureDrop()
                        .subscribe(response -> {
                            emitter.onNext(response);
                            emitter.onComplete();
                        }, throwable -> emitter.onComplete())), BackpressureStrategy.BUFFER);

    }


    /**
     * Ten options, from 5 to 50 in steps of 5, in the order the spinner shows them.
     */
    List<DistanceModel> createDistanceOptions() {
        List<DistanceModel> tempList = new ArrayList<>();
        tempList.add(new DistanceModel(5));
        tempList.add(new DistanceModel(10));
        tempList.add(new DistanceModel(15));
        tempList.add(new DistanceModel(20));
        tempList.add(new DistanceModel(25));
        tempList.add(new DistanceModel(30));
        tempList.add(new DistanceModel(35));
        tempList.add(new DistanceModel(40));
        tempList.add(new DistanceModel(45));
        tempList.add(new DistanceModel(50));
        return tempList;
    }


    void emitDetailRequest(ProfileFetchParams request) {
        detailRequests.onNext(request);
    }

    void emitSearchRequest(LocationModel request) {
        searchRequests.onNext(request);
    }


    /**
     * The activity adds its permission subscription here so that dispose() also ends it.
     */
    public CompositeDisposable getDisposables() {
        return disposables;

    }


    /**
     * After this, further calls to emitSearchRequest or emitDetailRequest reach no subscriber, and
     * RxJava disposes at once anything added later to a disposed group.
     */
    void dispose() {
        disposables.dispose();
        markerDisposables.dispose();
    }

}
