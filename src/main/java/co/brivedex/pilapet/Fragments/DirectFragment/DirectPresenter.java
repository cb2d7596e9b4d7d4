/*
 * Turns page requests into conversation fetches and reports the results to a DirectView.
 * requestPage pushes a page number into a processor. The pipeline built in the constructor shows
 * loading, runs one fetch at a time through concatMap, and passes the chats of a successful
 * response to showChats or an error's message to showMessage. All subscriptions live in one
 * CompositeDisposable, which dispose clears.
 */
package co.brivedex.pilapet.Fragments.DirectFragment;

import co.brivedex.pilapet.Models.chat.ChatResponse;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

public class DirectPresenter {

    private final ApiService repository;
    private final DirectView view;
    private CompositeDisposable disposables;
    private PublishProcessor<Integer> pageSubject = PublishProcessor.create();


    DirectPresenter(ApiService repository,
                    DirectView directView) {
        this.repository = repository;
        this.view = directView;
        disposables = new CompositeDisposable();
        // concatMap runs loads one after another, and page numbers beyond what it can buffer are
        // dropped rather than queued.
        disposables.add(pageSubject.hide().onBackpressureDrop().concatMap(page -> {
            view.showLoading();
            return loadChats(page);
        }).subscribe(response -> {
            // A failed response with no error, or with an error but no message, shows nothing.
            if (response.isSuccess()) {
                view.showChats(response.getChats());
            } else if (response.getError() != null) {
                if (response.getError().getMessage() != null)
                    view.showMessage(response.getError().getMessage());
            }


        }));

    }

    private Flowable<ChatResponse> loadChats(int page) {
        // The fetch runs on the io scheduler and its result comes back on the main thread. The
        // inner subscription joins disposables, so dispose also cancels a fetch in flight.
        return Flowable.create(emitter -> disposables.add(repository
                .getConversations(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(response -> {
                    view.hideLoading();
                    emitter.onNext(response);
                    emitter.onComplete();
                }, throwable -> {
                    view.hideLoading();
                    emitter.onComplete();
                })), BackpressureStrategy.BUFFER);
    }

    public void dispose() {
        disposables.dispose();
    }

    void requestPage(int page) {
        pageSubject.onNext(page);
    }


}
