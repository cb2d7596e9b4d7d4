/*
 * Loads conversation pages for the user fixed at construction, and sends messages to that user.
 * Page numbers pushed through loadPage enter a PublishProcessor, and concatMap loads one page at a
 * time, calling showProgress before each. Each load emits one response, or completes silently on
 * error, so a failure never ends the page stream. Error responses go to showToast, and items go to
 * showMessages. Sends run outside that chain, with SingleChatSendObserver handling the result.
 * dispose ends everything held in disposables.
 */
package co.brivedex.pilapet.Activities.SingleChat;

import co.brivedex.pilapet.Models.chat.ChatResponse;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

class SingleChatPresenter {

    private PublishProcessor<Integer> pageProcessor = PublishProcessor.create();
    private final ApiService apiService;
    final SingleChatView view;
    final int userId;
    CompositeDisposable disposables;

    SingleChatPresenter(ApiService apiService, SingleChatView view, int userId) {
        this.apiService = apiService;
        this.view = view;
        this.userId = userId;

        disposables = new CompositeDisposable();

        // onBackpressureDrop discards page numbers that arrive when concatMap has no outstanding
        // demand, rather than queueing them.
        disposables.add(pageProcessor
                .hide()
                .onBackpressureDrop()
                .concatMap(integer -> {
                    view.showProgress();
                    return loadMessages(integer);
                })
                .subscribe(messagesResponse -> {
                    if (messagesResponse.hasError()) {
                        view.showToast(messagesResponse.getMessage());
                    } else if (messagesResponse.getData() != null && messagesResponse.getData().getItems() != null)
                        view.showMessages(messagesResponse.getData().getItems());
                }));

    }

    /**
     * The request subscription is added to disposables, not to the emitter. Presenter dispose
     * cancels it; cancelling the outer chain alone does not.
     */
    private Flowable<ChatResponse> loadMessages(int page) {
        // Each call emits at most one response and then completes.
        return Flowable.create(emitter -> disposables.add(apiService.getConversation(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(messagesResponse -> {
                    view.hideProgress();
                    emitter.onNext(messagesResponse);
                    emitter.onComplete();
                }, throwable -> {
                    // The error is not passed downstream. Completing without an item lets
                    // concatMap take the next page.
                    view.hideProgress();
                    emitter.onComplete();
                })), BackpressureStrategy.BUFFER);
    }

    void loadPage(int page) {
        pageProcessor.onNext(page);
    }

    void dispose() {
        disposables.dispose();
    }

    void sendMessage(String message) {
        view.showSending();
        // The observer adds its Disposable to disposables in onSubscribe, so dispose also cancels
        // a pending send.
        apiService.sendMessage(userId, message, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new SingleChatSendObserver(this));
    }

    /**
     * The activity compares this with each NewMessageEvent's user id to decide whether the message
     * belongs to this conversation.
     */
    public int getUserId() {
        return userId;
    }
}
