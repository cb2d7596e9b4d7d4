/*
 * Sends one of two user requests chosen by a type code, hiding the caller's button and showing its
 * progress bar until the observer restores them. Requests run on the io scheduler and report on
 * the main thread to PostLoadObserver or PostActionObserver, which put their subscriptions in
 * disposables so dispose can cancel any still running. api must be assigned before load.
 */
package co.brivedex.pilapet.Base;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedLoader {


    public ApiService api;

    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();


    /**
     * Protected, so instances come only from subclasses or code in this package.
     */
    protected FeedLoader() {

    }

    private void loadPetFeed(int id, int type, ProgressBar progressBar, AppCompatButton actionButton) {
        actionButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        api.followUser(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new PostLoadObserver(this, progressBar, actionButton, type, id));
    }

    private void loadPetDetails(int id, int type, ProgressBar progressBar, AppCompatButton actionButton) {
        actionButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        api.unfollowUser(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new PostActionObserver(this, progressBar, actionButton, type, id));
    }

    public void dispose() {

        // A disposed CompositeDisposable also disposes anything added later, so loads started
        // after this are cancelled as soon as they subscribe.
        disposables.dispose();
    }

    // Types 0 and 1 send a request, types 2 to 4 undo one; the button is hidden while it runs
    public void load(int postId, int type, ProgressBar progressBar, AppCompatButton actionButton) {



        // A type outside 0 to 4 matches neither branch and leaves both views untouched.
        if (type == 0 || type == 1) {
            loadPetFeed(postId, type, progressBar, actionButton);

        }
        if (type == 2 || type == 3 || type == 4) {
            loadPetDetails(postId, type, progressBar, actionButton);
        }

    }
}
