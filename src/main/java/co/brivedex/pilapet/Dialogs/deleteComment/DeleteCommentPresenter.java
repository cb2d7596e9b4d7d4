/*
 * Starts the delete-comment call on RxJava's io scheduler and delivers the outcome on the Android
 * main thread, where DeleteCommentObserver calls back into the view.
 */
package co.brivedex.pilapet.Dialogs.deleteComment;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.disposables.CompositeDisposable;

public class DeleteCommentPresenter {

    private final ApiService dataManager;
    final DeleteCommentView view;

    /**
     * The observer adds every subscription here. A disposed CompositeDisposable also disposes
     * anything added to it later, so a request started after disposeRequests is cancelled at once.
     */
    CompositeDisposable disposables;

    DeleteCommentPresenter(ApiService dataManager, DeleteCommentView view) {
        this.dataManager = dataManager;
        this.view = view;
        disposables = new CompositeDisposable();
    }


    public void disposeRequests() {
        disposables.dispose();
    }

    void deleteComment(int postId, int commentId) {
        dataManager.deleteComment(postId, commentId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new DeleteCommentObserver(this));
    }


}
