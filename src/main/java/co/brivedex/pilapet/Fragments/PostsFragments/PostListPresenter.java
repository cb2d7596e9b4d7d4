/*
 * Turns page numbers into API loads for one user and hands the results to a PostListView. Loads
 * run one after another: each shows progress, fetches on the io scheduler, and then on the main
 * thread hides progress and emits at most one response. All subscriptions share one
 * CompositeDisposable, so release stops the chain and any load in flight.
 */
package co.brivedex.pilapet.Fragments.PostsFragments;

import co.brivedex.pilapet.Base.PostActions;
import co.brivedex.pilapet.Models.PostsPageResponse;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

class PostListPresenter extends PostActions {

    private CompositeDisposable disposables;
    private PublishProcessor<Integer> pageRequests = PublishProcessor.create();
    private final PostListView view;
    private final int userId;


    PostListPresenter(ApiService api, PostListView view, int userId) {
        this.api = api;
        this.view = view;
        this.userId = userId;
        this.disposables = new CompositeDisposable();
        this.disposables.add(pageRequests.hide()
                .onBackpressureDrop()
                .concatMap((Integer page) -> {
                    view.showProgress();
                    return loadPosts(page);
                })
                .subscribe(data -> {
                    // If the response has no direct posts, the posts nested in its page are used
                    // when both levels are non-null; otherwise nothing is shown.
                    if (data.hasPosts()) view.showPosts(data.getPosts());
                    else if (data.getPage() != null && data.getPage().getPosts() != null)
                        view.showPosts(data.getPage().getPosts());
                }));
    }

    private Flowable<PostsPageResponse> loadPosts(final int page) {
        return Flowable.create(emitter -> {
            this.disposables.add(api.getLimitedPosts(userId, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onBackpressureDrop()
                    .subscribe(data -> {
                        view.hideProgress();
                        emitter.onNext(data);
                        emitter.onComplete();
                    }, error -> {
                        view.hideProgress();
                        emitter.onComplete();
                    }));
        }, BackpressureStrategy.BUFFER);
    }

    void release() {
        disposables.dispose();
    }

    void requestPage(int page) {
        // After release nothing is subscribed, so page numbers sent then are discarded.
        pageRequests.onNext(page);
    }

}
