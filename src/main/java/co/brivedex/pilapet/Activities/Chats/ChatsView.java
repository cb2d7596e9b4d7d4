/*
 * Callbacks through which ChatsPresenter drives the chats screen: loading state, a loaded page and
 * error text.
 */
package co.brivedex.pilapet.Activities.Chats;

import co.brivedex.pilapet.Models.chat.Chat;

import java.util.List;

public interface ChatsView {

  void showLoading();

  void hideLoading();

  void showChats(List<Chat> conversations);

  void showError(String message);

}
