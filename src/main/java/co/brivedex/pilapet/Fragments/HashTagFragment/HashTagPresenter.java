/*
 * Turns page numbers into hashtag post searches and delivers each outcome to a HashTagView.
 * requestPage pushes a number into a processor, and concatMap runs one search at a time, showing
 * progress first; the next queued page starts only after the current search completes. Successful
 * results go to showPosts, and failed ones that carry a message go to showError. cancel() disposes
 * the shared CompositeDisposable, which ends both the page pipeline and any search registered by
 * loadPosts, so later requestPage calls reach no subscriber.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import co.brivedex.pilapet.Models.search.PostSearchModel;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;

class HashTagPresenter {
    private final ApiService repository;
    private final HashTagView view;
    /**
     * The tag that every search sends; it stays fixed for this presenter's life.
     */
    private final String hashTag;
    private PublishProcessor<Integer> pageRequests = PublishProcessor.create();
    private CompositeDisposable disposables;

    HashTagPresenter(ApiService repository, HashTagView view, String hashTag) {
        this.repository = repository;
        this.view = view;
        this.hashTag = hashTag;
        disposables = new CompositeDisposable();

        // If page numbers arrive while concatMap is busy and its buffer is full,
        // onBackpressureDrop drops them instead of failing the stream.
        disposables.add(
                pageRequests
                        .hide()
                        .onBackpressureDrop()
                        .concatMap(page -> {
                            // Progress is shown before the request starts and is hidden only when
                            // the request ends in loadPosts.
                            view.showProgress();
                            return loadPosts(page);
                        })
                        .subscribe(result -> {
                            if (result.isSuccess())
                                view.showPosts(result.getData());
                            else {
                                // An error with no message is dropped without any feedback to the
                                // view.
                                if (result.getError() != null &&
                                        result.getError().getMessage() != null)
                                    view.showError(result.getError().getMessage());
                            }
                        })
        );

    }

    private Flowable<PostSearchModel> loadPosts(int page) {

        // Each inner request is also registered in disposables, so cancel() stops searches still
        // in flight. The emitter sends at most one response and then completes.
        return Flowable.create(emitter -> disposables.add(
                repository
                        .searchPosts(hashTag,page)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .onBackpressureDrop()
                        .subscribe(response -> {
                            view.hideProgress();
                            // Emitting and then completing ends this inner Flowable, which lets
                            // concatMap start the next queued page.
                            emitter.onNext(response);
                            emitter.onComplete();
                        }, throwable -> {
                            view.hideProgress();
                            if (throwable.getMessage() != null)
                                view.showError(throwable.getMessage());
                            // A failed search completes without emitting, so concatMap moves on
                            // and the outer subscriber never sees an error. Any message has
                            // already been shown just above.
                            emitter.onComplete();
                        })
        ), BackpressureStrategy.BUFFER);
    }

    String getHashTag() {
        return hashTag;
    }


    void requestPage(int page) {
        // Pages run in arrival order. Requesting the same page twice performs two searches.
        pageRequests.onNext(page);
    }

    void cancel() {
        // A disposed CompositeDisposable also disposes anything added later, so after cancel this
        // presenter cannot load again and a new one is needed.
        disposables.dispose();
    }


}
