/*
 * Sends the delete-post request off the main thread and observes it on the Android main thread.
 * Each call creates a DeletePostObserver holding the post id and this presenter, whose view
 * receives the callbacks.
 */
package co.brivedex.pilapet.Dialogs.deletePost;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.disposables.CompositeDisposable;

public class DeletePostPresenter {

    private final ApiService dataManager;
    final DeletePostView view;

    /**
     * Filled by the observer's onSubscribe. Once disposed, it cancels any subscription added
     * afterwards.
     */
    CompositeDisposable disposables;

    DeletePostPresenter(ApiService dataManager, DeletePostView view) {
        this.dataManager = dataManager;
        this.view = view;
        disposables = new CompositeDisposable();
    }


    public void disposeRequests() {
        disposables.dispose();
    }

    void deletePost(int postId) {
        dataManager.deletePost(postId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new DeletePostObserver(this, postId));
    }


}
