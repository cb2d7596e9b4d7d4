/*
 * Callbacks through which DirectPresenter drives its screen: loading state, chat pages and
 * messages.
 */
package co.brivedex.pilapet.Fragments.DirectFragment;

import co.brivedex.pilapet.Models.chat.Chat;

import java.util.List;

public interface DirectView {

    void hideLoading();

    void showMessage(String message);

    void showChats(List<Chat> chats);

    void showLoading();

}
