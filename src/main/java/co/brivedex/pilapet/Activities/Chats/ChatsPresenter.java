/*
 * Turns page requests into sequential chat-list loads and reports the results to a ChatsView. Each
 * page number pushed through requestPage passes through a PublishProcessor into concatMap.
 * concatMap starts one loadChats call at a time, in arrival order. All subscriptions, including
 * each in-flight network call, share one CompositeDisposable, so dispose stops them together.
 */
package co.brivedex.pilapet.Activities.Chats;

import co.brivedex.pilapet.Models.chat.ChatResponse;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

public class ChatsPresenter {

  private final ApiService dataManager;
  private final ChatsView view;
  private PublishProcessor<Integer> pageRequests = PublishProcessor.create();

  private CompositeDisposable disposable;

  ChatsPresenter(ApiService dataManager, ChatsView view) {
    this.dataManager = dataManager;
    this.view = view;
    this.disposable = new CompositeDisposable();

    disposable.add(
        pageRequests
            .hide()
            .onBackpressureDrop()
            .concatMap(
                (page) -> {
                  // Runs when this page's load actually begins, which can be after an earlier page
                  // has finished.
                  view.showLoading();
                  return loadChats(page);
                })
            .subscribe(
                (result) -> {
                  if (result.isSuccess()) {
                    view.showChats(result.getChats());
                  } else {
                    // A failed response with no error or no message is dropped without telling the
                    // view.
                    if (result.getError() != null && result.getError().getMessage() != null) {
                      view.showError(result.getError().getMessage());
                    }
                  }
                }));
  }

  // Emits the response of a single page request once it has arrived.
  private Flowable<ChatResponse> loadChats(final int page) {
    // A network error completes without emitting. The chain stays alive for later pages, but no
    // error reaches the view. Either way hideLoading runs before concatMap moves to the next page.
    return Flowable.create(
        emitter ->
            disposable.add(
                dataManager
                    .getConversations(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onBackpressureDrop()
                    .subscribe(
                        (result) -> {
                          view.hideLoading();
                          emitter.onNext(result);
                          emitter.onComplete();
                        },
                        (error) -> {
                          view.hideLoading();
                          emitter.onComplete();
                        })),
        BackpressureStrategy.BUFFER);
  }

  void requestPage(int page) {
    pageRequests.onNext(page);
  }

  public void dispose() {
    disposable.dispose();
  }
}
