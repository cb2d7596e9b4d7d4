/*
 * Callbacks the chat presenter and send observer use: page results, loading and sending states,
 * and messages or errors shown as toasts.
 */
package co.brivedex.pilapet.Activities.SingleChat;

import co.brivedex.pilapet.Models.chat.Message;

import java.util.List;

public interface SingleChatView {

    void showMessages(List<Message> messages);

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void showError(String message);

    void showSending();

    void hideSending();

    void showToast(String message);
}
