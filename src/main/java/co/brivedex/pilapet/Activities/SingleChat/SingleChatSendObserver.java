/*
 * Handles the result of sending one chat message. Both success and failure first call hideSending,
 * so input is restored. An error response shows its message; returned data is posted as a
 * NewMessageEvent carrying the presenter's user id, which the chat activity receives to append it
 * and clear the input. A failure goes to showError. The subscription is added to the presenter's
 * disposables.
 */
package co.brivedex.pilapet.Activities.SingleChat;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.message.MessageModel;
import co.brivedex.pilapet.events.NewMessageEvent;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class SingleChatSendObserver extends ObserverBase<MessageModel> {
    final SingleChatPresenter presenter;

    SingleChatSendObserver(SingleChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MessageModel messageModel) {
        presenter.view.hideSending();
        if (messageModel.hasError()) {
            presenter.view.showMessage(messageModel.getMessage());
        } else if (messageModel.getData() != null) {
            // Nothing is added to the list here; the message appears only through this event.
            EventBus.getDefault().post(new NewMessageEvent(presenter.userId, messageModel.getData()));
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideSending();
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
