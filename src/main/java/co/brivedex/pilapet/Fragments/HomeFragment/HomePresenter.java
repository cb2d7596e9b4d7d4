/*
 * Loads feed pages for a HomeView one at a time. requestPage feeds a processor, and concatMap
 * shows progress and runs one getFollowingPosts call per page; each successful response's posts go
 * to showPosts. Like and bookmark actions come from PostActions through the api field set here.
 * dispose() ends the pipeline and any requests in flight, and requests made afterwards are
 * ignored.
 */
package co.brivedex.pilapet.Fragments.HomeFragment;

import co.brivedex.pilapet.Base.PostActions;
import co.brivedex.pilapet.Models.PostsPageResponse;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;

public class HomePresenter extends PostActions {
    private final HomeView view;
    private PublishProcessor<Integer> pageRequests = PublishProcessor.create();
    private CompositeDisposable disposables;

    HomePresenter(ApiService repository, HomeView view) {
        // api belongs to PostActions, so setting it here gives the inherited post actions the same
        // service.
        api = repository;
        this.view = view;
        disposables = new CompositeDisposable();

        // If requests pile up while concatMap's buffer is full, the later ones are dropped.
        disposables.add(
                pageRequests
                        .hide()
                        .onBackpressureDrop()
                        .concatMap(page -> {
                            view.showProgress();
                            return loadPosts(page);
                        })
                        .subscribe(result -> {
                            if (result.isSuccess())
                                view.showPosts(result.getPage().getPosts());
                            else {
                                if (result.getError() != null &&
                                        result.getError().getMessage() != null)
                                    view.showError(result.getError().getMessage());
                            }
                        })
        );

    }

    private Flowable<PostsPageResponse> loadPosts(int page) {

        // The request's subscription joins disposables, so dispose() also cancels a call that is
        // still in flight.
        return Flowable.create(emitter -> disposables.add(
                api.getFollowingPosts(page)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onBackpressureDrop()
                        .subscribe(response -> {
                            view.hideProgress();
                            emitter.onNext(response);
                            emitter.onComplete();
                        }, throwable -> {
                            // A failed call hides progress, shows its message if it has one, and
                            // completes without emitting, so the next queued page can run.
                            view.hideProgress();
                            if (throwable.getMessage() != null)
                                view.showError(throwable.getMessage());
                            emitter.onComplete();
                        })
        ), BackpressureStrategy.BUFFER);
    }

    public void dispose() {
        disposables.dispose();
    }

    void requestPage(int page) {
        pageRequests.onNext(page);
    }


}
