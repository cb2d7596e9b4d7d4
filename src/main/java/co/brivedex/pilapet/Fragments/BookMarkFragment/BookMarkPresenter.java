/*
 * Turns page numbers into bookmark requests that run one at a time and in order. requestPage
 * pushes a page into a PublishProcessor, and concatMap turns each page into one loadBookmarks
 * Flowable only after the previous one completes. Results reach the view on the main thread. One
 * CompositeDisposable holds the outer subscription and every inner request, so a single dispose()
 * stops both.
 */
package co.brivedex.pilapet.Fragments.BookMarkFragment;

import co.brivedex.pilapet.Models.PostsPageResponse;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

class BookMarkPresenter {
    private final ApiService repository;
    private final BookMarkView view;
    /**
     * The processor is subscribed in the constructor, so pages pushed by requestPage right after
     * construction are not lost.
     */
    private PublishProcessor<Integer> pageSubject = PublishProcessor.create();
    private CompositeDisposable disposables;

    BookMarkPresenter(ApiService repository, BookMarkView view) {
        this.repository = repository;
        this.view = view;
        disposables = new CompositeDisposable();

        disposables.add(pageSubject
                .hide()
                .onBackpressureDrop()
                .concatMap(integer -> {
                    // Progress is shown as each page starts, and hideProgress is called inside
                    // loadBookmarks on success and on failure.
                    view.showProgress();
                    return loadBookmarks(integer);
                })
                .subscribe(bookmarkResult -> {
                    // An unsuccessful result with no error or no error message produces no view
                    // call.
                    if (bookmarkResult.isSuccess()) {
                        view.showPosts(bookmarkResult.getPage().getPosts());

                    } else if (bookmarkResult.getError() != null && bookmarkResult.getError().getMessage() != null) {
                        view.showError(bookmarkResult.getError().getMessage());
                    }

                })
        );
    }

    /**
     * Wraps one request as a Flowable that emits at most one result and completes. The inner
     * subscription joins the same CompositeDisposable, so dispose() also cancels an in-flight
     * request.
     */
    private Flowable<PostsPageResponse> loadBookmarks(int page) {
        return Flowable.create(emitter ->
                        disposables.add(repository.getBookmarks(page)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .onBackpressureDrop()
                                .subscribe(bookmarkResult -> {
                                    // hideProgress runs before the result is emitted, so the
                                    // spinner is hidden before showPosts.
                                    view.hideProgress();
                                    emitter.onNext(bookmarkResult);
                                    emitter.onComplete();
                                }, throwable -> {
                                    view.hideProgress();
                                    if (throwable.getMessage() != null) {
                                        view.showError(throwable.getMessage());
                                    }
                                    emitter.onComplete();
                                })),
                BackpressureStrategy.BUFFER);
    }

    void requestPage(int page) {
        pageSubject.onNext(page);
    }

    void dispose() {
        // Adding to a CompositeDisposable that is already disposed disposes the new item, so
        // requests started after this call are cancelled at once.
        disposables.dispose();
    }
}
