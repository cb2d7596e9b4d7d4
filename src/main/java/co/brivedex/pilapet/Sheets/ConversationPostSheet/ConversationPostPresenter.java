/*
 * Drives the post-sharing sheet. Typed queries pass through a PublishProcessor into a switchMap,
 * which runs one username search at a time and cancels the previous one when a new query arrives.
 * Sending the post runs on the IO scheduler, and its result is delivered on the main thread. The
 * query pipeline and each send subscription are held in one CompositeDisposable, so dispose() ends
 * them together when the sheet's view is destroyed.
 */
package co.brivedex.pilapet.Sheets.ConversationPostSheet;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import co.brivedex.pilapet.Models.UsernamesResponse;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;

class ConversationPostPresenter {

    private final ApiService repository;
    private final ConversationPostView view;
    /**
     * Package-private so SendPostObserver can add its send subscription here.
     */
    CompositeDisposable disposables;
    private PublishProcessor<String> queries = PublishProcessor.create();


    ConversationPostPresenter(ApiService repository, ConversationPostView view) {
        this.repository = repository;
        this.view = view;
        disposables = new CompositeDisposable();
        // Each typed query starts a username search and shows its result
        disposables.add(queries.hide()
                .onBackpressureDrop().switchMap(query -> {
                    // switchMap cancels the earlier inner search, so a stale response never
                    // reaches showUsers.
                    view.showProgress();
                    return searchUsers(query);
                })
                .subscribe(response -> {
                    // A successful response with a null list is dropped and leaves the view
                    // unchanged.
                    if (response.isError()) {
                        view.showError(response.getMessage());
                    } else if (response.getUsernames() != null) {
                        view.showUsers(response.getUsernames());
                    }
                }));
    }

    /**
     * Reverses showSending. SendPostObserver calls it on both success and failure.
     */
    final void restoreButton(ProgressBar bar, AppCompatButton button) {
        bar.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Emits at most one response and then completes. On failure it completes without emitting, so
     * the outer query stream never terminates on a network error. setDisposable links the request
     * to switchMap's cancellation.
     */
    private Flowable<UsernamesResponse> searchUsers(String query) {
        return Flowable.create(e -> e.setDisposable(repository
                .searchUsername(query)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(response -> {
                            view.hideProgress();
                            e.onNext(response);
                            e.onComplete();
                        }, throwable -> {
                            view.hideProgress();
                            e.onComplete();
                        }
                )), BackpressureStrategy.BUFFER);
    }

    private void showSending(ProgressBar bar, AppCompatButton button) {
        button.setVisibility(View.INVISIBLE);
        bar.setVisibility(View.VISIBLE);
    }

    /**
     * Afterwards search() has no effect. Per CompositeDisposable rules, a send added later is
     * disposed at once.
     */
    void dispose() {
        disposables.dispose();
    }


    /**
     * The conversationId argument is also handed to SendPostObserver, which reports it in both
     * events it posts.
     */
    void sendPost(int postId, String text, int conversationId, ProgressBar bar, AppCompatButton button) {
        showSending(bar, button);
        repository
                .sendMessage(conversationId, text, postId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new SendPostObserver(this, bar, button, conversationId));
    }

    public void search(String query) {
        queries.onNext(query);
    }

}
