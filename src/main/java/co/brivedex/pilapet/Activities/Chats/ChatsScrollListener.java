/*
 * Forwards each page the endless scroll listener asks for to the Chats presenter, which handles it
 * in order with the other page requests.
 */
package co.brivedex.pilapet.Activities.Chats;

import co.brivedex.pilapet.Core.EndlessScrollListener;

class ChatsScrollListener extends EndlessScrollListener {

    final Chats chats;

    ChatsScrollListener(Chats chats) {
        super();
        this.chats = chats;
    }

    @Override
    public void onLoadMore(int page) {
        chats.presenter.requestPage(page);
    }
}
