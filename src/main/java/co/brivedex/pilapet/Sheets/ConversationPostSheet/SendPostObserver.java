/*
 * Handles the result of one send from the sheet. Both success and failure swap the row's progress
 * bar back for its button. Only a response not flagged as error posts MessageSentEvent and
 * NewMessageEvent, each carrying the stored id. onSubscribe puts the subscription into the
 * presenter's disposables, so dispose() cancels a send still in flight.
 */
package co.brivedex.pilapet.Sheets.ConversationPostSheet;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.message.MessageModel;
import co.brivedex.pilapet.events.MessageSentEvent;
import co.brivedex.pilapet.events.NewMessageEvent;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class SendPostObserver extends ObserverBase<MessageModel> {

    final ConversationPostPresenter presenter;
    final ProgressBar bar;
    final AppCompatButton button;
    /**
     * Receives the conversationId argument of sendPost.
     */
    final int postId;

    SendPostObserver(ConversationPostPresenter presenter,
                     ProgressBar bar,
                     AppCompatButton button,
                     int postId) {
        this.presenter = presenter;
        this.bar = bar;
        this.button = button;
        this.postId = postId;
    }


    @Override
    protected void onSuccess(MessageModel response) {
        presenter.restoreButton(bar, button);
        if (!response.isError()) {
            EventBus.getDefault().post(new MessageSentEvent(postId));
            EventBus.getDefault().post(new NewMessageEvent(postId, response.getData()));
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.restoreButton(bar, button);
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
