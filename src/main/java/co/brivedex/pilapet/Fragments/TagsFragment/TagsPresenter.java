/*
 * Turns page numbers into tagged-post requests for one user and feeds the results to a TagsView.
 * requestPage pushes a number into a PublishProcessor. The chain built in the constructor shows
 * progress, then fetches that page, and concatMap waits for one fetch to complete before starting
 * the next. Only a successful fetch emits a response, which is shown from getResults() or from the
 * page's posts. All subscriptions share one CompositeDisposable, which dispose() clears.
 */
package co.brivedex.pilapet.Fragments.TagsFragment;

import co.brivedex.pilapet.Base.PostActions;
import co.brivedex.pilapet.Models.PostsPageResponse;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

public class TagsPresenter extends PostActions {

    private final TagsView view;
    private PublishProcessor<Integer> pageRequests = PublishProcessor.create();
    private CompositeDisposable disposables;
    private final int userId;


    public TagsPresenter(ApiService dataManager, TagsView view, int userId) {
        api = dataManager;
        this.view = view;
        this.userId = userId;
        disposables = new CompositeDisposable();
        // page numbers pushed into pageRequests are turned into requests here
        disposables.add(pageRequests.hide().onBackpressureDrop().concatMap(requestedPage -> {
            view.showProgress();
            return fetchPage(requestedPage);
        }).subscribe(response -> {
            if (response.isSuccess()) {
                view.showPosts(response.getResults());
            } else {
                if (response.getPage() != null && response.getPage().getPosts() != null)
                    view.showPosts(response.getPage().getPosts());
            }
        }));
    }

    void requestPage(int page) {
        pageRequests.onNext(page);
    }

    private Flowable<PostsPageResponse> fetchPage(int page) {

        // Each page becomes a Flowable that emits at most one response and then completes.
        return Flowable.create(emitter -> disposables.add(
                api.getTaggedPosts(userId, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onBackpressureDrop()
                        .subscribe(response -> {
                            view.hideProgress();
                            emitter.onNext(response);
                            emitter.onComplete();
                        }, throwable -> {
                            // Nothing is emitted on an error, but completing still lets concatMap
                            // move on to the next queued page, and no error reaches the subscriber
                            // in the constructor.
                            view.hideProgress();
                            emitter.onComplete();
                        })), BackpressureStrategy.BUFFER);
    }

    void dispose() {
        // Once the CompositeDisposable is disposed, RxJava disposes anything added to it later, so
        // this presenter cannot fetch again. The fragment builds a new one for each view.
        disposables.dispose();
    }
}
