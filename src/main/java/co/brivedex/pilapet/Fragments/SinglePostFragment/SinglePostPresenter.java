/*
 * Fetches one post by id for SinglePostActivity or SinglePostFragment and passes the results to
 * their SinglePostView through PostObserver. The like and bookmark calls the views make are
 * inherited from PostActions.
 */
package co.brivedex.pilapet.Fragments.SinglePostFragment;

import co.brivedex.pilapet.Base.PostActions;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

class SinglePostPresenter extends PostActions {

    final SinglePostView view;
    CompositeDisposable disposables;

    private final int postId;


    SinglePostPresenter(ApiService repository, SinglePostView view, int postId) {
        this.api = repository;
        this.view = view;
        this.postId = postId;
        disposables = new CompositeDisposable();
    }


    /**
     * The request runs on the io scheduler and its results arrive on the main thread, where
     * PostObserver updates views.
     */
    void loadPost() {
        view.showLoading();
        api.getPost(postId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new PostObserver(this));
    }


    /**
     * clear disposes every tracked fetch but keeps the composite open, so loadPost still works
     * afterwards.
     */
    void dispose() {
        disposables.clear();
    }
}
