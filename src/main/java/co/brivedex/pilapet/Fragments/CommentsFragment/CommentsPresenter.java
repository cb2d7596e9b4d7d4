/*
 * Runs the comment requests for one post and passes each response to an observer that updates the
 * CommentsView. Every request subscribes on the io scheduler and delivers on the Android main
 * thread, so observers may touch views. Only the load and post observers add their subscriptions
 * to disposables.
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class CommentsPresenter {

    /**
     * A disposed CompositeDisposable cannot be reused, so dispose() only clears it and the
     * presenter is used again when the fragment's view is created again.
     */
    CompositeDisposable disposables;
    /**
     * Read by the observers, which call the view directly.
     */
    final CommentsView view;
    private final ApiService repository;
    /**
     * Fixed at construction; every request targets this post.
     */
    private final int postId;

    CommentsPresenter(ApiService repository, CommentsView view, int postId) {
        this.repository = repository;
        this.view = view;
        this.postId = postId;
        this.disposables = new CompositeDisposable();
    }

    void loadComments() {
        view.showProgress();
        // hide() wraps the source so the subscriber sees only a plain Observable, not the source's
        // own type.
        repository.getComments(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new CommentsObserver(this));
    }

    void reportComment(int commentId) {
        repository.likeComment(postId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new CommentActionObserver(this));
    }

    void postComment(String comment) {
        // The input is disabled before the request starts, and CommentPostObserver enables it
        // again on either outcome.
        view.showSubmitProgress();
        repository.createComment(postId, comment, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new CommentPostObserver(this));
    }

    void dispose() {
        disposables.clear();
    }

    void deleteComment(int commentId) {
        repository.unlikeComment(postId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new CommentVoteObserver(this));
    }
}
